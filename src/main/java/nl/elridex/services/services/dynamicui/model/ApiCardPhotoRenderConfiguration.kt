/*
 * Card photo render settings: an input id, a background color and an optional thumbnail that
 * defaults to null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCardPhotoRenderConfiguration(
    val inputId: String,
    val backgroundColor: String,
    val thumbnail: ApiThumbnail? = null,
) : Serializable
