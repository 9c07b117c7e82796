/*
 * A typed preference key that routes reads, writes and removals to the shared PreferenceService,
 * along with its Moshi instance.
 */
package nl.elridex.data.storage.source.preferences

import com.squareup.moshi.Moshi

import java.lang.reflect.Type

import nl.elridex.domain.model.auth.LogoutAction

open class PreferenceKey<T>(
    private var preferenceService: PreferenceService,
    private val moshi: Moshi,
    val name: String,
    val logoutAction: LogoutAction,
    val type: Type,
) : IPreferenceKey<T> {

    init {
        // Each construction adds the key to the service's ALL_KEYS. This runs before any subclass
        // constructor body has finished.
        preferenceService.ALL_KEYS.add(this)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as PreferenceKey<*>

        // Keys compare by name only, so two keys with the same name but different types or logout
        // actions are equal. hashCode matches this.
        return name == other.name
    }

    override fun get(defaultValue: T?): T? {
        return preferenceService.get(this, moshi, defaultValue)
    }

    override fun hashCode(): Int {
        return name.hashCode()
    }

    fun remove(): T? {
        // The old value is read with a null default before deletion, so the caller receives what
        // was stored.
        val oldValue = get(null)
        preferenceService.remove(this)
        return oldValue
    }

    override fun set(value: T?) {
        preferenceService.set(this, moshi, value)
    }

    override fun toString(): String {
        return String.format("PreferenceKey{name=%s, type=%s}", name, type)
    }
}
