/*
 * Shortcuts on PreferenceKey: getValue reads with a null default, and setValue forwards to set.
 */
package nl.elridex.data.storage.source.preferences

fun <T> PreferenceKey<T>.getValue(): T? {
    return get(null)
}

fun <T> PreferenceKey<T>.setValue(value: T?) {
    set(value)
}
