/*
 * Serializable marker at a coordinate; its icon and radius may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class MapMarker(
    val icon: Icon?,
    val style: MapMarkerStyle,
    val radius: Int?,
    val coordinate: Coordinate,
) : Serializable
