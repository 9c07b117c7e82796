package nl.elridex.services.services.preferences

import android.content.SharedPreferences
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.auth.AccessToken
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceManager

/**
 * A lambda function which takes an instance of [SharedPreferences.Editor] and a [SharedPreferenceKey] and
 * returns the editor with the value stored as JSON under the key's name.
 *
 * This specific lambda function is used to set the value of the access token.
 */
class EncryptedPrefsManagerSpecialInlinedSetClosure(
    private val manager: SharedPreferenceManager,
    private val value: Serializable?
) : (SharedPreferences.Editor, SharedPreferenceKey<*>) -> SharedPreferences.Editor {

    /**
     * Writes the value as a JSON string under the key's name and returns the same editor, so the
     * caller still has to commit or apply it. A null value goes to the Moshi adapter as null, and
     * any value that is not an AccessToken fails the cast with a ClassCastException.
     */
    override fun invoke(edit: SharedPreferences.Editor, key: SharedPreferenceKey<*>): SharedPreferences.Editor {
        // Check if an entry has the valid annotations to be stored as an object in the preferences
        if (AccessToken::class.java.isAnnotationPresent(JsonClass::class.java)) {

            // Serialize the object into a string that can be read by the SharedPreferences
            val json: String = manager.moshi.adapter(AccessToken::class.java).toJson(value as AccessToken?)

            // The key is written under key.name, so the reader has to decode it with an
            // AccessToken adapter.
            return edit.putString(
                key.name,
                json
            )
        } else {
            // This is thrown while writing, even though the message talks about reading and a
            // default value. Nothing is written in this case.
            throw IllegalArgumentException(
                "Unable to get object from shared preferences due to missing annotation: " +
                        JsonClass::class.java + ". Returning default value."
            )
        }
    }
}
