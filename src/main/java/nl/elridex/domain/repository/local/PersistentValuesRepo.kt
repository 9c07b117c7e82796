/*
 * The four typed set operators allow repo[key] = value for strings, ints, doubles and booleans;
 * all of them come back mixed in one map of Any?.
 */
package nl.elridex.domain.repository.local

/**
 * Values the server asks the app to keep, by key; they are sent back with later forms.
 */
interface PersistentValuesRepo {
    operator fun set(key: String, value: String)

    operator fun set(key: String, value: Int)

    operator fun set(key: String, value: Double)

    operator fun set(key: String, value: Boolean)

    fun getPersistedValues(): Map<String, Any?>

    fun remove(key: String)
}
