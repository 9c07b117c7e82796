/*
 * Four login-related values are kept under the enum's names in one encrypted preferences file.
 * getNullable reads the access token, authentication state and refreshData back as JSON, while
 * refreshToken is stored as a plain string. Assigning null to any of them removes the entry.
 */
package nl.elridex.data.storage.source.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.squareup.moshi.Moshi
import nl.elridex.core.auth.AccessToken
import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.data.storage.source.preferences.sharedPreferenceUtils.SharedPreferenceManager
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.repository.local.AkamaiRefreshSequenceData

/**
 * The user's tokens and login state, in preferences whose keys and values are encrypted with a key
 * kept in the Android keystore. Objects are stored as JSON through their generated Moshi adapters.
 */
class EncryptedPrefsManager(
    context: Context,
    override val moshi: Moshi,
) : SharedPreferenceManager<EncryptedPrefsManager.EncryptedPrefsKey>() {

    /**
     * Keys use AES256_SIV, which is deterministic, so the same name always maps to the same
     * encrypted key and lookups work. Values use AES256_GCM.
     */
    override val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        FILE_NAME,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    enum class EncryptedPrefsKey : SharedPreferenceKey<EncryptedPrefsKey> {
        AccessToken,
        RefreshToken,
        AuthenticationState,
        AkamaiRefreshSequenceData;

        // The preference key is the constant's name, so renaming a constant loses access to values
        // saved under the old name.
        override fun getName(): String = name
    }

    /**
     * Setting null removes the stored token.
     */
    var accessToken: AccessToken?
        get() = getNullable(EncryptedPrefsKey.AccessToken)
        set(value) = setNullable(EncryptedPrefsKey.AccessToken, value)

    /**
     * Stored as a raw string rather than JSON, so it does not go through the Moshi helpers.
     */
    var refreshToken: String?
        get() = get(EncryptedPrefsKey.RefreshToken, null as String?)
        set(value) = if (value == null) remove(EncryptedPrefsKey.RefreshToken) else set(EncryptedPrefsKey.RefreshToken, value)

    var authenticationState: AuthenticationState?
        get() = getNullable(EncryptedPrefsKey.AuthenticationState)
        set(value) = setNullable(EncryptedPrefsKey.AuthenticationState, value)

    var refreshData: AkamaiRefreshSequenceData?
        get() = getNullable(EncryptedPrefsKey.AkamaiRefreshSequenceData)
        set(value) = setNullable(EncryptedPrefsKey.AkamaiRefreshSequenceData, value)

    fun removeAuthenticationState() = remove(EncryptedPrefsKey.AuthenticationState)

    /**
     * Any parse failure, whether a wrong type or corrupt JSON, is caught and reported as null, so
     * callers cannot tell a bad entry from an absent one.
     */
    private inline fun <reified T : java.io.Serializable> getNullable(key: EncryptedPrefsKey): T? =
        sharedPreferences.getString(key.name, null)?.let { json ->
            runCatching { moshi.adapter(T::class.java).fromJson(json) }.getOrNull()
        }

    private inline fun <reified T : java.io.Serializable> setNullable(key: EncryptedPrefsKey, value: T?) {
        if (value == null) remove(key) else set(key, value)
    }

    private companion object {
        const val FILE_NAME = "encrypted_prefs"
    }
}
