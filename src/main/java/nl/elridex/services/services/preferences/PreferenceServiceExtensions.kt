package nl.elridex.services.services.preferences

/**
 * Extensions to [PreferenceKey] as part of preference service.
 *
 * Reading returns the stored value (no default), writing stores the given value.
 */
var <T> PreferenceKey<T>.value: T?
    get() = get(null)
    set(value) {
        set(value)
    }
