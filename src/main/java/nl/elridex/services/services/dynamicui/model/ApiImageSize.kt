/*
 * Holds an image size as two required integers, width and height.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiImageSize(
    val width: Int,
    val height: Int
) : Serializable
