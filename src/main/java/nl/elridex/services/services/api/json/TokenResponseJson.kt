/*
 * Models a token response: access and refresh tokens are required strings, the others nullable,
 * with snake_case JSON names mapped by @Json.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenResponseJson(
    @Json(name = "id_token") val idToken: String?,
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: Long?,
    @Json(name = "token_type") val tokenType: String?,
    @Json(name = "refresh_token") val refreshToken: String,
    val scope: String? = null
)
