/*
 * Contract for a timeframe component: an optional timeframe, its markers and a content
 * description.
 */
package nl.elridex.domain.model

interface TimeframeComponentInterface {
    val timeframe: Timeframe?
    val markers: List<TimeframeMarker>
    val contentDescription: ContentDescription
}
