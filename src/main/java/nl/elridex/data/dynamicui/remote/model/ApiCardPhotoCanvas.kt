/*
 * Remote JSON model pairing a required canvas image with a nullable frame.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCardPhotoCanvas(
    val image: ApiCanvasImage,
    val frame: ApiFrame?,
) : Serializable
