/*
 * Holds two required numbers for location search, readable from JSON and Java-serializable.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiLocationSearchConfiguration(
  val areaRadius: Double,
  val zoomLevelThreshold: Double
) : Serializable
