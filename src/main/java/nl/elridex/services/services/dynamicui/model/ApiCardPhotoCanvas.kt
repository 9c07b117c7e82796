/*
 * Card photo canvas data: a required image and an optional frame, Java-serializable.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCardPhotoCanvas(
    val image: ApiCanvasImage,
    val frame: ApiFrame?,
) : Serializable
