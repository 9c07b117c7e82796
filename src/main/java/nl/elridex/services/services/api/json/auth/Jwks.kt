/*
 * Holds a parsed key set as a list of JwksKey entries.
 */
package nl.elridex.services.services.api.json.auth

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Jwks(
  val keys: List<JwksKey>,
)
