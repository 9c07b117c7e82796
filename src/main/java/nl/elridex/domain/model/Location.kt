/*
 * Pairs a coordinate with its list of location items.
 */
package nl.elridex.domain.model

import java.io.Serializable

public data class Location(
    val coordinate: Coordinate,
    val items: List<LocationItem>,
) : Serializable
