package nl.elridex.services.extensions

import nl.elridex.services.services.preferences.PreferenceKey

/**
 * Reads with a null argument to get and writes through set on every assignment.
 */
var <T> PreferenceKey<T>.value: T?
    get() {
        return get(null)
    }
    set(value) {
        set(value)
    }

/**
 * The accessors of [value] in the form callers name them.
 */
@JvmName("readValue")
fun <T> PreferenceKey<T>.getValue(): T? = get(null)

@JvmName("writeValue")
fun <T> PreferenceKey<T>.setValue(value: T?) = set(value)

/**
 * The stored value, or [default] when nothing is stored.
 */
fun <T> PreferenceKey<T>.valueOr(default: T): T = get(default) ?: default
