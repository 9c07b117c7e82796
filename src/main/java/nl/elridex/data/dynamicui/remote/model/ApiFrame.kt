/*
 * Holds a frame as an origin point and a size, both required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFrame(
    val origin: ApiPoint,
    val size: ApiFrameSize,
) : Serializable
