/*
 * Models the token reply: @Json maps snake_case names, access and refresh tokens are non-null, the
 * others accept null, and scope defaults to null.
 */
package nl.elridex.data.auth.model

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
