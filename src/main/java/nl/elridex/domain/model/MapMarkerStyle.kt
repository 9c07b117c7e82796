/*
 * Two values; an exhaustive when must cover Primary and Secondary.
 */
package nl.elridex.domain.model

/**
 * Colour of a map marker.
 */
enum class MapMarkerStyle {
    Primary,
    Secondary,
}
