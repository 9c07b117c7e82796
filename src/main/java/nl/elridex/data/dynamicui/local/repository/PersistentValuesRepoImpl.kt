/*
 * Keeps string, int, double and boolean values under string keys in a private SharedPreferences
 * file and returns them all as one map. Each setter and remove makes its own edit and saves it
 * with apply(), which updates memory at once and writes to disk in the background.
 */
package nl.elridex.data.dynamicui.local.repository

import android.content.Context
import nl.elridex.domain.repository.local.PersistentValuesRepo

internal class PersistentValuesRepoImpl(
    context: Context,
) : PersistentValuesRepo {
    private val preferences = context.getSharedPreferences("PersistentValuesRepo", Context.MODE_PRIVATE)

    override fun set(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun set(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    /**
     * The value is stored as a Float, so getPersistedValues gives back a Float for this key, not a
     * Double.
     */
    override fun set(key: String, value: Double) {
        preferences.edit().putFloat(key, value.toFloat()).apply()
    }

    override fun set(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * mapValues keeps every value as it is but builds a new map.
     */
    override fun getPersistedValues(): Map<String, Any?> {
        return preferences.all.mapValues { (_, value) -> value }
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
