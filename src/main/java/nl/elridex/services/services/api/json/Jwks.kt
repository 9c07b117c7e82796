/*
 * Holds the key list of a JSON Web Key Set.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class Jwks(
    val keys: List<JwksKey>
)
