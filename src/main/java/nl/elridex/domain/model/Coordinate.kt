/*
 * Serializable value pair; as a data class it compares by latitude and longitude.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Coordinate(val latitude: Double, val longitude: Double) : Serializable
