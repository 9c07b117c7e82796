package nl.elridex.services.services.preferences

import android.content.SharedPreferences
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.auth.AkamaiRefreshSequenceData
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceManager

/**
 * A lambda function which takes an instance of [SharedPreferences.Editor] and a [SharedPreferenceKey] and
 * returns the editor with the value stored as JSON under the key's name.
 *
 * This specific lambda function is used to set the value of the akamai refresh sequence data.
 */
class EncryptedPrefsManagerSpecialInlinedSetClosure3(
    private val manager: SharedPreferenceManager,
    private val value: Serializable?
) : (SharedPreferences.Editor, SharedPreferenceKey<*>) -> SharedPreferences.Editor {

    /**
     * Same flow again, typed to AkamaiRefreshSequenceData. A null value is passed on to Moshi,
     * while a value of any other type throws a ClassCastException.
     */
    override fun invoke(edit: SharedPreferences.Editor, key: SharedPreferenceKey<*>): SharedPreferences.Editor {
        // Check if an entry has the valid annotations to be stored as an object in the preferences
        if (AkamaiRefreshSequenceData::class.java.isAnnotationPresent(JsonClass::class.java)) {

            // Serialize the object into a string that can be read by the SharedPreferences
            val json: String = manager.moshi.adapter(AkamaiRefreshSequenceData::class.java).toJson(value as AkamaiRefreshSequenceData?)

            // The stored JSON can only be decoded as AkamaiRefreshSequenceData by whoever reads
            // this key name.
            return edit.putString(
                key.name,
                json
            )
        } else {
            // The editor is left unchanged, and the caller gets this exception instead of a
            // partial write.
            throw IllegalArgumentException(
                "Unable to get object from shared preferences due to missing annotation: " +
                        JsonClass::class.java + ". Returning default value."
            )
        }
    }
}
