/*
 * Holds a rectangular area as its north-west and south-east corner coordinates.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
public data class ApiArea(
    val northWest: ApiCoordinate,
    val southEast: ApiCoordinate,
) : Serializable
