/*
 * Holds an ElriDexWebLink as the transferType field of a request that Moshi turns into JSON.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UrlResolveRequest(
  val transferType: ElriDexWebLink
)
