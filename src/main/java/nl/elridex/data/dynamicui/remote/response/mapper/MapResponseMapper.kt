/*
 * Maps the location-search form replies from the network layer to domain types. An error becomes a
 * single required alert. A success either carries a list of converted locations or describes an
 * empty result with an image and a description.
 */
package nl.elridex.data.dynamicui.remote.response.mapper

import nl.elridex.data.dynamicui.remote.model.toAlert
import nl.elridex.data.dynamicui.remote.model.mapper.toImage
import nl.elridex.data.dynamicui.remote.model.mapper.toLocation
import nl.elridex.data.dynamicui.remote.response.ApiLocationSearchFormErrorResponse
import nl.elridex.data.dynamicui.remote.response.ApiLocationSearchFormSuccessResponse
import nl.elridex.domain.model.LocationSearchFormErrorResponse
import nl.elridex.domain.model.LocationSearchFormSuccessResponse

/**
 * Unlike the optional alerts in the error mapper, this alert is converted without a null check, so
 * the domain error always holds one.
 */
fun ApiLocationSearchFormErrorResponse.toLocationSearchFormErrorResponse(): LocationSearchFormErrorResponse =
    LocationSearchFormErrorResponse(
        alert = alert.toAlert(),
    )

/**
 * The variant comes from the reply type, not from list size, so a LocationsResponse with an empty
 * list stays LocationsResponse. Each location maps one to one, and the order is kept.
 */
fun ApiLocationSearchFormSuccessResponse.toLocationSearchFormSuccessResponse(): LocationSearchFormSuccessResponse =
    when (this) {
        is ApiLocationSearchFormSuccessResponse.ApiLocationsResponse -> {
            LocationSearchFormSuccessResponse.LocationsResponse(
                locations = locations.map { it.toLocation() },
            )
        }
        is ApiLocationSearchFormSuccessResponse.ApiEmptyResponse -> {
            LocationSearchFormSuccessResponse.EmptyResponse(
                image = image.toImage(),
                description = description,
            )
        }
    }
