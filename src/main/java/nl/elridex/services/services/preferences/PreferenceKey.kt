package nl.elridex.services.services.preferences

import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * Logical representation of a `SharedPreferences` key. Accessed through a [PreferenceService].
 *
 * @param T The type of value stored in this entry.
 */
open class PreferenceKey<T>(
    /**
     * The [PreferenceService] this key is part of, used to access values in the `SharedPreferences`.
     */
    private var preferenceService: PreferenceService,
    /**
     * Moshi base instance, used to (de)serialize stored values.
     */
    private val moshi: Moshi,
    /**
     * The name of this entry under which it's stored in the underlying `SharedPreferences`.
     * Ensure uniqueness within that scope.
     */
    val name: String,
    /**
     * Indicates how a logout should affect this entry's value.
     */
    val logoutAction: PreferenceService.LogoutAction,
    /**
     * The type of [T] used for reflection.
     */
    val type: Type
) : IPreferenceKey<T> {

    // Get and return whatever was stored in the shared preferences for this key
    override operator fun get(defValue: T?): T? = preferenceService.get(this, moshi, defValue)

    /**
     * Writing null goes through the service like any other value. What it stores for null is up to
     * PreferenceService.set.
     */
    override fun set(value: T?) = preferenceService.set(this, moshi, value)

    /**
     * Returns the value that was stored before removal, or null if nothing was stored, because get
     * is called with a null default.
     */
    fun remove(): T? {
        // This read must come before the removal, or it would always see nothing.
        val value = get(null)
        preferenceService.remove(this)
        return value
    }

    /**
     * Identity is the name alone, so two keys with the same name but different types or moshi
     * instances count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses never equal a plain PreferenceKey, or each other, even when their names
        // match.
        if (other == null || javaClass != other.javaClass) return false

        return name == (other as PreferenceKey<*>).name

    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    override fun toString(): String {
        return String.format("PreferenceKey{name=%s, type=%s}", name, type)
    }

    /**
     * Every constructed key adds itself to ALL_KEYS, duplicates included, because nothing here
     * checks whether the name is already present.
     */
    init {

        // Registers this key in the service's list of all keys.
        preferenceService.ALL_KEYS.add(this)
    }

}
