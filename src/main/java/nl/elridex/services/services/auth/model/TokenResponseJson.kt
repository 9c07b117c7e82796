/*
 * Holds a token endpoint response keyed by snake_case JSON names. accessToken and refreshToken are
 * non-null, and scope defaults to null when absent.
 */
package nl.elridex.services.services.auth.model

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
