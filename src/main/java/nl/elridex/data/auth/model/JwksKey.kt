/*
 * A JSON Web Key entry in which only x5t and x5c may be left out; both default to null.
 */
package nl.elridex.data.auth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class JwksKey(
    val kty: String,
    val use: String,
    val kid: String,
    val x5t: String? = null,
    val e: String,
    val n: String,
    val x5c: List<String>? = null,
    val alg: String,
)
