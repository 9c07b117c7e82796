package nl.elridex.core.auth

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * Moshi uses the generated adapter; token may be null but the expiry is required. A token made
 * only to authorize a request carries no expiry; as a string it is the Authorization header value.
 */
@JsonClass(generateAdapter = true)
data class AccessToken(
    val token: String?,
    val expiresInSeconds: Long,
) : Serializable {
    constructor(token: String) : this(token, 0L)

    override fun toString(): String = "Bearer $token"
}
