/*
 * Plugs an encrypted preference file into the generic SharedPreferenceManager by supplying the
 * preferences, the Moshi instance and the key enum. Each nullable property maps one key to a typed
 * get, set or remove.
 */
package nl.elridex.services.services.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.squareup.moshi.Moshi
import nl.elridex.services.services.auth.AccessToken
import nl.elridex.services.services.auth.AkamaiRefreshSequenceData
import nl.elridex.services.services.auth.AuthenticationState
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceKey
import nl.elridex.services.services.preferences.sharedPreferenceUtils.SharedPreferenceManager

/**
 * The user's tokens, login state and refresh sequence data, in preferences whose keys and values
 * are encrypted with a key kept in the Android keystore. Objects are stored as JSON through their
 * generated Moshi adapters; setting null removes the entry.
 */
class EncryptedPrefsManager(
    context: Context,
    private val moshi: Moshi,
) : SharedPreferenceManager<EncryptedPrefsManager.EncryptedPrefsKey>() {

    /**
     * Built once, when the instance is constructed. Key names are encrypted deterministically with
     * AES256-SIV, so one key always finds the same entry, while values use AES256-GCM. create
     * declares GeneralSecurityException and IOException and nothing here catches them, so a
     * keystore failure surfaces from the constructor.
     */
    private val sharedPreferences: SharedPreferences = EncryptedSharedPreferences.create(
        context,
        FILE_NAME,
        MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM,
    )

    /**
     * getName returns the constant's name, so the stored key strings are these enum names.
     * Renaming a constant loses access to entries already written under the old name.
     */
    enum class EncryptedPrefsKey : SharedPreferenceKey<EncryptedPrefsKey> {
        AccessToken,
        RefreshToken,
        AuthenticationState,
        AkamaiRefreshSequenceData;

        override fun getName(): String = name
    }

    override fun getMoshi(): Moshi = moshi

    override fun getSharedPreferences(): SharedPreferences = sharedPreferences

    /**
     * The cast only fixes the type that get reads the entry as, for example AccessToken here.
     * Assigning null deletes the key instead of storing a null value.
     */
    var accessToken: AccessToken?
        get() = get(EncryptedPrefsKey.AccessToken, null as AccessToken?)
        set(value) = if (value == null) remove(EncryptedPrefsKey.AccessToken) else set(EncryptedPrefsKey.AccessToken, value)

    var refreshToken: String?
        get() = get(EncryptedPrefsKey.RefreshToken, null as String?)
        set(value) = if (value == null) remove(EncryptedPrefsKey.RefreshToken) else set(EncryptedPrefsKey.RefreshToken, value)

    var authenticationState: AuthenticationState?
        get() = get(EncryptedPrefsKey.AuthenticationState, null as AuthenticationState?)
        set(value) = if (value == null) remove(EncryptedPrefsKey.AuthenticationState) else set(EncryptedPrefsKey.AuthenticationState, value)

    var akamaiRefreshSequenceData: AkamaiRefreshSequenceData?
        get() = get(EncryptedPrefsKey.AkamaiRefreshSequenceData, null as AkamaiRefreshSequenceData?)
        set(value) = if (value == null) {
            remove(EncryptedPrefsKey.AkamaiRefreshSequenceData)
        } else {
            set(EncryptedPrefsKey.AkamaiRefreshSequenceData, value)
        }

    private companion object {
        /**
         * The file holding every entry; a different name would open a new, empty file, and stored
         * tokens would no longer be found.
         */
        const val FILE_NAME = "encrypted_prefs"
    }
}
