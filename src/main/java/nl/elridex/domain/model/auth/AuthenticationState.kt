/*
 * Holds the random nonce, state and codeVerifier for one sign-in attempt; StringUtil draws each
 * fresh unless a value is passed, and codeChallenge is derived from codeVerifier.
 */
package nl.elridex.domain.model.auth

import android.util.Base64
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.core.utils.SHA256Util
import nl.elridex.core.utils.StringUtil

@JsonClass(generateAdapter = true)
data class AuthenticationState(
    val nonce: String = StringUtil.getRandomString(STATE_VERIFIER_LENGTH),
    val state: String = StringUtil.getRandomString(STATE_VERIFIER_LENGTH),
    val codeVerifier: String = StringUtil.getRandomString(CODE_VERIFIER_LENGTH)
) : Serializable {

    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and it is recomputed at every
     * construction.
     */
    val codeChallenge: String? =
        SHA256Util.hashAndBase64EncodeString(codeVerifier, PKCE_BASE64_ENCODE_SETTINGS)

    companion object {
        const val STATE_VERIFIER_LENGTH = 22
        const val CODE_VERIFIER_LENGTH = 86
        const val PKCE_BASE64_ENCODE_SETTINGS =
            Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
    }

}
