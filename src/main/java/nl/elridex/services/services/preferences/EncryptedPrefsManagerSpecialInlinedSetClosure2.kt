package nl.elridex.services.services.preferences

import android.content.SharedPreferences
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.auth.AuthenticationState
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceManager

/**
 * A lambda function which takes an instance of [SharedPreferences.Editor] and a [SharedPreferenceKey] and
 * returns the editor with the value stored as JSON under the key's name.
 *
 * This specific lambda function is used to set the value of the authentication state.
 */
class EncryptedPrefsManagerSpecialInlinedSetClosure2(
    private val manager: SharedPreferenceManager,
    private val value: Serializable?
) : (SharedPreferences.Editor, SharedPreferenceKey<*>) -> SharedPreferences.Editor {

    /**
     * Same flow as the AccessToken closure, but typed to AuthenticationState. Any value that is
     * not an AuthenticationState fails the cast before anything is written.
     */
    override fun invoke(edit: SharedPreferences.Editor, key: SharedPreferenceKey<*>): SharedPreferences.Editor {
        // Check if an entry has the valid annotations to be stored as an object in the preferences
        if (AuthenticationState::class.java.isAnnotationPresent(JsonClass::class.java)) {

            // Serialize the object into a string that can be read by the SharedPreferences
            val json: String = manager.moshi.adapter(AuthenticationState::class.java).toJson(value as AuthenticationState?)

            // The stored string must be read back with an AuthenticationState adapter under this
            // same key name.
            return edit.putString(
                key.name,
                json
            )
        } else {
            // Reached only when AuthenticationState lacks the JsonClass annotation. The editor is
            // left untouched in that case.
            throw IllegalArgumentException(
                "Unable to get object from shared preferences due to missing annotation: " +
                        JsonClass::class.java + ". Returning default value."
            )
        }
    }
}
