/*
 * A latitude/longitude pair decoded by a generated Moshi adapter; both fields are required.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LocationCoordinateJson(
    val latitude: Double,
    val longitude: Double
) : Serializable
