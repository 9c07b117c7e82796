package nl.elridex.services.services.auth

import android.util.Base64
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.core.utils.SHA256Util
import nl.elridex.core.utils.StringUtil

/**
 * Default values give every login attempt its own random nonce, state and verifier.
 */
@JsonClass(generateAdapter = true)
data class AuthenticationState(
    val nonce: String = StringUtil.getRandomString(22),
    val state: String = StringUtil.getRandomString(22),
    val codeVerifier: String = StringUtil.getRandomString(86),
) : Serializable {
    // PKCE code challenge derived from the verifier
    val codeChallenge: String = SHA256Util.hashAndBase64EncodeString(codeVerifier, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
}
