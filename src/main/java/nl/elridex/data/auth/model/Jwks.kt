/*
 * Holds the key list of a JSON Web Key Set, converted by JwksJsonAdapter.
 */
package nl.elridex.data.auth.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jwks(val keys: List<JwksKey>)
