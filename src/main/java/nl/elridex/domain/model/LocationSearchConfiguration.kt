/*
 * Serializable settings holding a search area radius and a zoom-level threshold.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class LocationSearchConfiguration(
    val areaRadius: Double,
    val zoomLevelThreshold: Double,
) : Serializable
