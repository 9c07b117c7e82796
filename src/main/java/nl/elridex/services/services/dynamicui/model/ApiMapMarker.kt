/*
 * A map marker with required style and coordinate plus optional icon and radius, Moshi-readable
 * and Serializable.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiMapMarker(
    val icon: ApiIcon?,
    val style: ApiMapMarkerStyle,
    val radius: Int?,
    val coordinate: ApiCoordinate,
) : Serializable
