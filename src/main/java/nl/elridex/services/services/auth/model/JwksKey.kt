/*
 * Describes one JSON Web Key by its standard members, with modulus n and exponent e. x5t and x5c
 * default to null, so JSON may omit them.
 */
package nl.elridex.services.services.auth.model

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
