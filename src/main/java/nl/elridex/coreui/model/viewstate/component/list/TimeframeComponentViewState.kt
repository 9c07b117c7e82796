/*
 * Maps a timeframe component to view state. A missing timeframe stays null, and every marker is
 * converted in order.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.model.DomainTimeframe
import nl.elridex.coreui.model.DomainTimeframeMarker
import nl.elridex.coreui.model.toDomainTimeframe
import nl.elridex.coreui.model.toDomainTimeframeMarker
import nl.elridex.domain.model.ContentDescription
import nl.elridex.domain.model.TimeframeComponentInterface

data class TimeframeComponentViewState(
    val timeFrame: DomainTimeframe?,
    val markers: List<DomainTimeframeMarker>,
    val contentDescription: ContentDescription,
)

/**
 * Markers are mapped one to one, so an empty marker list gives an empty list.
 */
fun TimeframeComponentInterface.toTimeframeComponentViewState() = TimeframeComponentViewState(
    timeFrame = timeframe?.toDomainTimeframe(),
    markers = markers.map { it.toDomainTimeframeMarker() },
    contentDescription = contentDescription,
)
