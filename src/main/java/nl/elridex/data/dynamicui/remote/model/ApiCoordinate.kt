/*
 * A latitude and longitude pair held as two required doubles, serializable.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCoordinate(
    val latitude: Double,
    val longitude: Double,
) : Serializable
