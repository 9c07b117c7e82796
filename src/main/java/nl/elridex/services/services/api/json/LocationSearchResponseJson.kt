/*
 * Search response body holding the list of decoded locations.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationSearchResponseJson(
        val locations: List<LocationJson>
)
