/*
 * A single key entry whose eight fields are all non-null, so every one must be present.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class JwksKey(
    val kty: String,
    val use: String,
    val kid: String,
    val x5t: String,
    val e: String,
    val n: String,
    val x5c: List<String>,
    val alg: String
)
