/*
 * Turns an AccessToken into JSON and stores it under a preference key as a string. Moshi comes
 * from the manager. invoke writes to the given editor and hands back the result of putString. It
 * never commits, so the caller must apply or commit the editor.
 */
package nl.elridex.data.storage.source.preferences

import android.content.SharedPreferences

import com.squareup.moshi.JsonClass

import java.io.Serializable

import kotlin.jvm.functions.Function2

import nl.elridex.core.auth.AccessToken
import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceManager

class EncryptedPrefsManagerSpecialInlinedSetClosure(
    private val manager: SharedPreferenceManager<*>,
    private val value: Serializable?,
) : Function2<SharedPreferences.Editor, SharedPreferenceKey<*>, SharedPreferences.Editor> {

    override fun invoke(
        editor: SharedPreferences.Editor,
        key: SharedPreferenceKey<*>,
    ): SharedPreferences.Editor {
        // require throws IllegalArgumentException when AccessToken lacks @JsonClass at runtime, so
        // nothing is written in that case.
        require(AccessToken::class.java.getAnnotation(JsonClass::class.java) != null) {
            "Unable to get object from shared preferences due to missing annotation: ${JsonClass::class.java}. Returning default value."
        }

        // A non-null value of any other type fails this cast with ClassCastException.
        val json = manager.moshi.adapter(AccessToken::class.java).toJson(value as AccessToken?)
        return editor.putString(key.name, json)
    }
}
