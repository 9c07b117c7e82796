/*
 * Gives any object a log tag: its runtime class's simple name.
 */
package nl.elridex.services.extensions

fun Any.TAG(): String = this::class.java.simpleName
