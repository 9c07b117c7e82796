/*
 * Nullable token plus its lifetime in seconds, Moshi- and Java-serializable.
 */
package nl.elridex.services.services.auth

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AccessToken(
    val token: String?,
    val expiresInSeconds: Long,
) : Serializable
