/*
 * Stores an AuthenticationState as a JSON string in preferences. It uses the manager's Moshi and
 * writes under the key's name through the supplied editor. The returned editor is not yet
 * committed, so the caller is responsible for apply or commit.
 */
package nl.elridex.data.storage.source.preferences

import android.content.SharedPreferences

import com.squareup.moshi.JsonClass

import java.io.Serializable

import kotlin.jvm.functions.Function2

import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceManager
import nl.elridex.domain.model.auth.AuthenticationState

class EncryptedPrefsManagerSpecialInlinedSetClosure2(
    private val manager: SharedPreferenceManager<*>,
    private val value: Serializable?,
) : Function2<SharedPreferences.Editor, SharedPreferenceKey<*>, SharedPreferences.Editor> {

    override fun invoke(
        editor: SharedPreferences.Editor,
        key: SharedPreferenceKey<*>,
    ): SharedPreferences.Editor {
        // The annotation is checked by reflection on every call. If it is absent, require throws
        // IllegalArgumentException before the editor is touched.
        require(AuthenticationState::class.java.getAnnotation(JsonClass::class.java) != null) {
            "Unable to get object from shared preferences due to missing annotation: ${JsonClass::class.java}. Returning default value."
        }

        // The cast accepts null, but a non-null value of another Serializable type throws
        // ClassCastException.
        val json = manager.moshi.adapter(AuthenticationState::class.java).toJson(value as AuthenticationState?)
        return editor.putString(key.name, json)
    }
}
