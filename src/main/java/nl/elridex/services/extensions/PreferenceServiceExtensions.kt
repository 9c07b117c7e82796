package nl.elridex.services.extensions

import nl.elridex.services.services.preferences.PreferenceKey

/**
 * Reads with a null argument to get and writes through set on every assignment.
 */
var <T> PreferenceKey<T>.value: T
    get() {
        return get(null)
    }
    set(value) {
        set(value)
    }
