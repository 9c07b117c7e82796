/*
 * Provides typed read and write access to a subclass-supplied SharedPreferences, using each key's
 * name as the preference name. Reads go through getSafe, which falls back to the caller's default
 * on any throwable. Writes go through edit and editWithLock, which build and apply one editor
 * while holding a lock. Serializable objects are stored as JSON strings through the subclass's
 * Moshi, and only for classes annotated with JsonClass.
 */
package nl.elridex.services.services.preferences.sharedPreferenceUtils

import android.content.SharedPreferences
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable
import java.util.concurrent.locks.ReentrantLock
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

abstract class SharedPreferenceManager<T : SharedPreferenceKey<*>> {

    /**
     * Only edits take this lock, so reads can run concurrently with a write; it serializes edits
     * made through this manager instance alone.
     */
    private val lock = ReentrantLock()

    fun remove(key: T) {
        editWithLock(
            { it.remove(key.name) },
            {
                ElriDexLogger.error(TAG()) { "Unable to remove value for key: ${key.name}" }
            },
        )
    }

    fun get(key: T, defaultValue: Boolean): Boolean = getSharedPreferences().getSafeNonNull(defaultValue) {
        getBoolean(key.name, defaultValue)
    }

    fun get(key: T, defaultValue: Float): Float = getSharedPreferences().getSafeNonNull(defaultValue) {
        getFloat(key.name, defaultValue)
    }

    fun get(key: T, defaultValue: Int): Int = getSharedPreferences().getSafeNonNull(defaultValue) {
        getInt(key.name, defaultValue)
    }

    fun get(key: T, defaultValue: Long): Long = getSharedPreferences().getSafeNonNull(defaultValue) {
        getLong(key.name, defaultValue)
    }

    /**
     * Uses getSafe instead of getSafeNonNull because both the default and the stored string may be
     * null.
     */
    fun get(key: T, defaultValue: String?): String? = getSharedPreferences().getSafe(defaultValue) {
        getString(key.name, defaultValue)
    }

    /**
     * Being a public inline function with a reified type, it can only call public members, which
     * is why getSafe, edit and getMoshi are not private.
     */
    inline fun <reified Y : Serializable> get(key: T, defaultValue: Y?): Y? = getSharedPreferences().getSafe(defaultValue) {
        val json = getString(key.name, null)
        // Both a missing key and a stored literal "null" end at the elvis, because fromJson
        // returns null for the latter, so the default is returned in either case.
        json?.let {
            if (Y::class.java.getAnnotation(JsonClass::class.java) == null) {
                ElriDexLogger.error(TAG()) {
                    "Unable to get object from shared preferences due to missing " +
                        "annotation: ${JsonClass::class.java}. Returning default value."
                }
                defaultValue
            } else {
                getMoshi().adapter(Y::class.java).fromJson(json)
            }
        } ?: defaultValue
    }

    inline fun <reified Y : Serializable> set(key: T, value: Y?) {
        getSharedPreferences().edit(key) { editor, key ->
            if (Y::class.java.getAnnotation(JsonClass::class.java) == null) {
                // This exception never reaches the caller: editWithLock catches it, logs through
                // edit's failure callback, and writes nothing.
                throw IllegalArgumentException(
                    buildString {
                        append("Unable to get object from shared preferences due to missing")
                        append(" annotation: ${JsonClass::class.java}. Returning default value.")
                    },
                )
            }
            val json = getMoshi().adapter(Y::class.java).toJson(value)
            editor.putString(key.name, json)
        }
    }

    fun set(key: T, value: Boolean) {
        getSharedPreferences().edit(key) { editor, key -> editor.putBoolean(key.name, value) }
    }

    fun set(key: T, value: Float) {
        getSharedPreferences().edit(key) { editor, key -> editor.putFloat(key.name, value) }
    }

    fun set(key: T, value: Int) {
        getSharedPreferences().edit(key) { editor, key -> editor.putInt(key.name, value) }
    }

    fun set(key: T, value: Long) {
        getSharedPreferences().edit(key) { editor, key -> editor.putLong(key.name, value) }
    }

    fun set(key: T, value: String?) {
        getSharedPreferences().edit(key) { editor, key -> editor.putString(key.name, value) }
    }

    // Returns the default value when reading from the preferences fails.
    fun <Y> SharedPreferences.getSafe(defaultValue: Y, action: SharedPreferences.() -> Y): Y = try {
        getSharedPreferences().action()
    } catch (exception: Throwable) {
        ElriDexLogger.error(TAG()) { "Unable to get value from shared prefs, returning default value" }
        defaultValue
    }

    private fun <Y> SharedPreferences.getSafeNonNull(defaultValue: Y, action: SharedPreferences.() -> Y): Y = getSafe(
        defaultValue,
        action,
    )!!

    /**
     * The key is passed back into the action so the lambda can read its name without capturing it.
     */
    fun SharedPreferences.edit(
        key: T,
        action: (SharedPreferences.Editor, T) -> SharedPreferences.Editor,
    ) {
        editWithLock({ action(it, key) }, {
            ElriDexLogger.error(TAG()) { "Unable to set value to shared prefs with key" }
        })
    }

    // Edits are serialized; failures are reported through onFailure instead of being thrown.
    private fun editWithLock(
        action: (SharedPreferences.Editor) -> SharedPreferences.Editor,
        onFailure: () -> Unit,
    ) {
        lock.lock()
        try {
            // apply() updates the in-memory preferences at once and persists in the background, so
            // the lock covers building and committing the edit but not the disk write.
            getSharedPreferences().edit().run(action).apply()
        } catch (t: Throwable) {
            // Any Throwable, including those thrown from the action, is reported here and not
            // rethrown.
            onFailure()
        } finally {
            // Unlocking in finally keeps a failed edit from blocking every later edit.
            lock.unlock()
        }
    }

    abstract fun getMoshi(): Moshi

    abstract fun getSharedPreferences(): SharedPreferences
}
