/*
 * Serializable area bounded by a north-west and a south-east corner Coordinate.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Area(val northWest: Coordinate, val southEast: Coordinate) : Serializable
