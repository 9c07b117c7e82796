/*
 * Keeps string, int, double and boolean values in a private preferences file named
 * "PersistentValuesRepo", writing each change with apply(), and returns every stored entry as one
 * map.
 */
package nl.elridex.services.services.dynamicui.local

import android.content.Context
import android.content.SharedPreferences

class PersistentValuesRepo(context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences(
        "PersistentValuesRepo",
        Context.MODE_PRIVATE,
    )

    fun set(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun set(key: String, i: Int) {
        preferences.edit().putInt(key, i).apply()
    }

    /**
     * Stored as Float, so precision drops and getPersistedValues returns a Float here, not a
     * Double.
     */
    fun set(key: String, d: Double) {
        preferences.edit().putFloat(key, d.toFloat()).apply()
    }

    fun set(key: String, z: Boolean) {
        preferences.edit().putBoolean(key, z).apply()
    }

    fun getPersistedValues(): Map<String, Any?> {
        return preferences.all.mapValues { it.value }
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
