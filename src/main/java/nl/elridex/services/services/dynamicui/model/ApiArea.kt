/*
 * Holds an area given by its north-west and south-east corner coordinates.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiArea(
    val northWest: ApiCoordinate,
    val southEast: ApiCoordinate,
) : Serializable
