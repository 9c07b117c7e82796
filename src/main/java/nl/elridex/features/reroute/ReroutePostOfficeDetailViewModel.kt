/*
 * Pairs the available reroute options with the chosen post office for the detail screen.
 */
package nl.elridex.features.reroute

import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.v4.RerouteOptions

data class ReroutePostOfficeDetailViewModel(
    val rerouteOptions: RerouteOptions,
    val location: LocationJson
)
