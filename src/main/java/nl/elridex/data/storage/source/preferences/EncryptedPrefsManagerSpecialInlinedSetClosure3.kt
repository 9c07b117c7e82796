/*
 * Writes the imported refresh sequence data object into preferences as JSON. The manager's Moshi
 * builds the adapter, and putString stores the text under the key's name on the caller's editor.
 * Nothing is committed here.
 */
package nl.elridex.data.storage.source.preferences

import android.content.SharedPreferences

import com.squareup.moshi.JsonClass

import java.io.Serializable

import kotlin.jvm.functions.Function2

import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceManager
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData

class EncryptedPrefsManagerSpecialInlinedSetClosure3(
    private val manager: SharedPreferenceManager<*>,
    private val value: Serializable?,
) : Function2<SharedPreferences.Editor, SharedPreferenceKey<*>, SharedPreferences.Editor> {

    override fun invoke(
        editor: SharedPreferences.Editor,
        key: SharedPreferenceKey<*>,
    ): SharedPreferences.Editor {
        // If the class carries no @JsonClass annotation, require throws IllegalArgumentException
        // and the write stops.
        require(AkamaiRefreshSequenceData::class.java.getAnnotation(JsonClass::class.java) != null) {
            "Unable to get object from shared preferences due to missing annotation: ${JsonClass::class.java}. Returning default value."
        }

        // The unchecked Serializable is cast to the refresh sequence type first. A mismatched
        // non-null value throws ClassCastException before serialization.
        val json = manager.moshi.adapter(AkamaiRefreshSequenceData::class.java).toJson(value as AkamaiRefreshSequenceData?)
        return editor.putString(key.name, json)
    }
}
