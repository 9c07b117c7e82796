package nl.elridex.data.storage.source.preferences.sharedPreferenceUtils

import android.content.SharedPreferences
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi
import java.io.Serializable
import java.util.concurrent.locks.ReentrantLock
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

/**
 * Typed read and write operators over SharedPreferences. Reads never throw and fall back to the
 * default; writes are serialised by one lock per manager instance.
 */
abstract class SharedPreferenceManager<T : SharedPreferenceKey<*>>(
) {
    /**
     * One lock per instance, so two managers over the same preferences file do not block each
     * other.
     */
    private val lock = ReentrantLock()

    abstract val sharedPreferences: SharedPreferences

    /**
     * When getting a custom object you also need to define the `moshi` instance. For best practices the
     * Moshi generated adapters should be generated and used.
     */
    abstract val moshi: Moshi

    operator fun get(
        key: SharedPreferenceKey<*>,
        default: Boolean,
    ): Boolean = sharedPreferences.getSafeNonNull(default) { preferences ->
        preferences.getBoolean(key.name, default)
    }
    operator fun set(
        key: SharedPreferenceKey<*>,
        value: Boolean,
    ): Unit = sharedPreferences.edit(key) { editor, preferenceKey ->
        editor.putBoolean(preferenceKey.name, value)
    }

    operator fun get(
        key: SharedPreferenceKey<*>,
        default: Float,
    ): Float = sharedPreferences.getSafeNonNull(default) { preferences ->
        preferences.getFloat(key.name, default)
    }
    operator fun set(
        key: SharedPreferenceKey<*>,
        value: Float,
    ): Unit = sharedPreferences.edit(key) { editor, preferenceKey ->
        editor.putFloat(preferenceKey.name, value)
    }

    operator fun get(
        key: SharedPreferenceKey<*>,
        default: Int,
    ): Int = sharedPreferences.getSafeNonNull(default) { preferences ->
        preferences.getInt(key.name, default)
    }
    operator fun set(
        key: SharedPreferenceKey<*>,
        value: Int,
    ): Unit = sharedPreferences.edit(key) { editor, preferenceKey ->
        editor.putInt(preferenceKey.name, value)
    }

    operator fun get(
        key: SharedPreferenceKey<*>,
        default: Long,
    ): Long = sharedPreferences.getSafeNonNull(default) { preferences ->
        preferences.getLong(key.name, default)
    }
    operator fun set(
        key: SharedPreferenceKey<*>,
        value: Long,
    ): Unit = sharedPreferences.edit(key) { editor, preferenceKey ->
        editor.putLong(preferenceKey.name, value)
    }

    /**
     * A stored null and a failed read both return default, so callers cannot tell them apart.
     */
    operator fun get(
        key: SharedPreferenceKey<*>,
        default: String?,
    ): String? = sharedPreferences.getSafe(default) { preferences ->
        preferences.getString(key.name, default)
    }
    operator fun set(
        key: SharedPreferenceKey<*>,
        value: String?,
    ): Unit = sharedPreferences.edit(key) { editor, preferenceKey ->
        editor.putString(preferenceKey.name, value)
    }

    /**
     * Your custom object has to be annotated with the [JsonClass] annotation and the generated
     * JsonAdapters have to be generated.
     */
    inline operator fun <reified T : Serializable> get(
        key: SharedPreferenceKey<*>,
        default: T,
    ): T = sharedPreferences.getSafe(default) { preferences ->
        preferences
            .getString(key.name, null)
            ?.takeIf {
                // Without the annotation the stored string is ignored and default is returned,
                // even when a valid value is stored.
                val jsonClassAnnotation = T::class.java.getAnnotation(JsonClass::class.java)
                if (jsonClassAnnotation != null) {
                    true
                } else {
                    ElriDexLogger.error(preferences.TAG()) { "Unable to get object from shared preferences due to missing annotation: ${JsonClass::class.java}. Returning default value." }
                    false
                }
            }
            ?.let { moshi.adapter(T::class.java).fromJson(it) }
            ?: default
    }
    /**
     * Your custom object has to be annotated with the [JsonClass] annotation and the generated
     * JsonAdapters have to be generated.
     */
    inline operator fun <reified T : Serializable> set(
        key: SharedPreferenceKey<*>,
        value: T,
    ) {
        // The annotation check runs inside the locked edit, so the exception is caught there and
        // only logged; nothing is stored and the caller sees no error.
        sharedPreferences.edit(key) { editor, preferenceKey ->
            val jsonClassAnnotation = T::class.java.getAnnotation(JsonClass::class.java)
            if (jsonClassAnnotation == null) throw IllegalArgumentException("Unable to get object from shared preferences due to missing annotation: ${JsonClass::class.java}. Returning default value.")

            editor.putString(
                preferenceKey.name,
                moshi.adapter(T::class.java).toJson(value)
            )
        }
    }

    fun remove(key: SharedPreferenceKey<*>) {
        editWithLock(
            function = { remove(key.name) },
            revert = {
                ElriDexLogger.error(this.TAG()) { "Unable to remove value for key: ${key.name}" }
            }
        )
    }

    /**
     * Select a value from the shared preferences in a safe way.
     * If that fails, return the default value so no
     * [java.lang.RuntimeException] needs to be caught.
     *
     * @param default The value returned when reading fails
     * @return The value read by [action] or the default value when reading failed
     */
    fun <T> SharedPreferences.getSafe(
        default: T,
        action: (SharedPreferences) -> T,
    ): T = runCatching {
        // The action runs on the manager's own sharedPreferences, not on the receiver this
        // extension was called on.
        action(sharedPreferences)
    }.getOrElse {
        ElriDexLogger.error(this@getSafe.TAG()) { "Unable to get value from shared prefs, returning default value" }
        default
    }

    /**
     * Select a value from the shared preferences in a safe way.
     * If that fails, return the default value so no
     * [java.lang.RuntimeException] needs to be caught.
     *
     * @param default The value returned when reading fails
     * @return The value read by [action] or the default value when reading failed
     */
    private fun <T> SharedPreferences.getSafeNonNull(
        default: T,
        action: (SharedPreferences) -> T,
    ): T = this.getSafe(
        default = default,
        action = action
    )!!

    /**
     * Lock an update so it will always be saved together when updating. If applying the
     * changes fails, [revert] is invoked.
     *
     * @param function The function that adds something to the [SharedPreferences]
     * @param revert Invoked when the edit or apply fails
     */
    private fun editWithLock(
        function: SharedPreferences.Editor.() -> SharedPreferences.Editor,
        revert: () -> Unit,
    ) {
        // The lock covers only building and applying the edit; apply() still writes to disk
        // asynchronously.
        lock.lock()
        try {
            sharedPreferences
                .edit()
                .function()
                .apply()
        } catch (e: Throwable) {
            // Any Throwable, including errors thrown by function, is logged rather than rethrown,
            // so a failed write is silent to callers.
            revert()
        } finally {
            lock.unlock()
        }
    }

    /**
     * Public so the inline reified set operator, which is compiled into callers, can reach it.
     */
    fun SharedPreferences.edit(
        key: SharedPreferenceKey<*>,
        action: (SharedPreferences.Editor, SharedPreferenceKey<*>) -> SharedPreferences.Editor,
    ) {
        editWithLock(
            function = { action(this, key) },
            revert = {
                ElriDexLogger.error(this@edit.TAG()) { "Unable to set value to shared prefs with key" }
            }
        )
    }
}
