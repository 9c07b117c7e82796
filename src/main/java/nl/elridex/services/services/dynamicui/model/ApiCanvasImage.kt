/*
 * Serializable JSON model of a canvas image: id, url and size, all required.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCanvasImage(
    val id: String,
    val url: String,
    val size: ApiImageSize,
) : Serializable
