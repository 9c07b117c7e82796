/*
 * Builds the location search request from a search closure's area, result limit and shipment key
 * plus the view model's locationServices, read at call time, and sends it through the view model's
 * locationApiService as a suspending call.
 */
package nl.elridex.features.map.ui

import nl.elridex.services.services.api.json.LocationSearchRequestJson
import nl.elridex.services.services.api.json.LocationSearchResponseJson
import retrofit2.Response

class PostOfficeMapViewModelSearchLocationsClosure1x1(
    private val closure: PostOfficeMapViewModelSearchLocationsClosure
) : suspend () -> Response<LocationSearchResponseJson> {
    override suspend operator fun invoke(): Response<LocationSearchResponseJson> =
        closure.model.locationApiService.searchLocations(
            LocationSearchRequestJson(
                closure.area,
                closure.maxResults,
                closure.model.locationServices,
                closure.shipmentKey
            )
        )
}
