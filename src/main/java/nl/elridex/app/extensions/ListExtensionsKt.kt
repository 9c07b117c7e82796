/*
 * Calls onIndex with the item's index or the default; returns whether either existed.
 */
package nl.elridex.app.extensions

fun <T> List<T>.doOnIndexOf(
    item: T,
    defaultValue: Int? = null,
    onIndex: (Int) -> Unit,
): Boolean = (if (this.contains(item)) this.indexOf(item) else defaultValue)?.also(onIndex) != null
