/*
 * Describes one key entry, where x5t and x5c may be absent and default to null.
 */
package nl.elridex.services.services.api.json.auth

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
