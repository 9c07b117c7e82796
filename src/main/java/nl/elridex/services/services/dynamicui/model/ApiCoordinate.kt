/*
 * Holds one geographic point as two doubles, is Java-serializable, and is read from and written to
 * JSON by ApiCoordinateJsonAdapter.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCoordinate(
    val latitude: Double,
    val longitude: Double,
) : Serializable
