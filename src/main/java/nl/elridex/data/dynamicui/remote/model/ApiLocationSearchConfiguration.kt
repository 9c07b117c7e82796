/*
 * Moshi-serializable holder of two required Double settings, areaRadius and zoomLevelThreshold.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocationSearchConfiguration(
    val areaRadius: Double,
    val zoomLevelThreshold: Double,
) : Serializable
