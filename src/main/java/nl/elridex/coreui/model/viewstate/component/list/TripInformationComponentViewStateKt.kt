/*
 * Converts a domain trip-information list item into view state, copying its texts and building the
 * map state from its markers.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.R
import nl.elridex.coreui.model.toDomainLocation
import nl.elridex.domain.model.ListItem

fun ListItem.TripInformationListItem.toTripInformationComponentViewState(): TripInformationComponentViewState = TripInformationComponentViewState(
    etaText = etaText,
    stopsText = stopsText,
    contentDescription = contentDescription,
    mapViewState = MapComponentViewState(
        markers.map { it.toDomainLocation(null) },
        R.dimen.map_height_trip_info,
        null,
        null
    )
)
