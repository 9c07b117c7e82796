/*
 * Derives a log tag from the receiver's runtime class simple name, callable three ways.
 */
package nl.elridex.core.extensions

fun Any.TAG(): String = this::class.java.simpleName

val Any.TAG: String get() = TAG()

@JvmName("tagOf") fun TAG(any: Any): String = any.TAG()
