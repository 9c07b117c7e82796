/*
 * Holds the key list of a JSON Web Key Set, which Moshi reads and writes through the generated
 * JwksJsonAdapter.
 */
package nl.elridex.services.services.auth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jwks(
    val keys: List<JwksKey>,
)
