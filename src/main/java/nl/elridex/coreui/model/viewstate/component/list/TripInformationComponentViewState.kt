/*
 * Holds a trip's ETA and stops text, its accessibility description and the state of an embedded
 * map.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.domain.model.ContentDescription

data class TripInformationComponentViewState(
    val etaText: String?,
    val stopsText: String,
    val contentDescription: ContentDescription,
    val mapViewState: MapComponentViewState
)
