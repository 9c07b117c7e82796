/*
 * Holds an inputId, a backgroundColor string and an optional thumbnail that defaults to null.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCardPhotoRenderConfiguration(
    val inputId: String,
    val backgroundColor: String,
    val thumbnail: ApiThumbnail? = null,
) : Serializable
