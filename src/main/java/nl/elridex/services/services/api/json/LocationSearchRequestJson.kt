/*
 * Location search request: area, result limit, wanted location types and an optional shipment key.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class LocationSearchRequestJson(
        val area: Area,
        val maxResults: Int,
        val services: Array<LocationType>,
        val shipmentKey: String?
)
