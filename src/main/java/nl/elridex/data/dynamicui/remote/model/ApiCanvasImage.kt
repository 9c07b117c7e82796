/*
 * Remote JSON model of a canvas image with an id, url and size, all required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCanvasImage(
    val id: String,
    val url: String,
    val size: ApiImageSize,
) : Serializable
