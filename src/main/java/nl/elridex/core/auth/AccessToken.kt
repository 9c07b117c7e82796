package nl.elridex.core.auth

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi uses the generated adapter; token may be null but the expiry is required.
 */
@JsonClass(generateAdapter = true)
data class AccessToken(
    val token: String?,
    val expiresInSeconds: Long,
) : Serializable
