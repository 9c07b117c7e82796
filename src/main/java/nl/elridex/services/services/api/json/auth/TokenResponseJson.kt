/*
 * Holds a token endpoint response whose `@Json` names map snake_case keys to properties. The
 * access and refresh tokens are required, the other properties may be null, and `scope` defaults
 * to null when absent.
 */
package nl.elridex.services.services.api.json.auth

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponseJson(
    @Json(name = "id_token")
    val idToken: String?,
    @Json(name = "access_token")
    val accessToken: String,
    @Json(name = "expires_in")
    val expiresIn: Long?,
    @Json(name = "token_type")
    val tokenType: String?,
    @Json(name = "refresh_token")
    val refreshToken: String,
    val scope: String? = null,
)
