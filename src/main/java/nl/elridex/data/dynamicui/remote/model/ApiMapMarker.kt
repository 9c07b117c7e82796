/*
 * Map marker data read and written by a generated Moshi adapter; style and coordinate are
 * required, while icon and radius may be null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiMapMarker(
  val icon: ApiIcon?,
  val style: ApiMapMarkerStyle,
  val radius: Int?,
  val coordinate: ApiCoordinate,
) : Serializable
