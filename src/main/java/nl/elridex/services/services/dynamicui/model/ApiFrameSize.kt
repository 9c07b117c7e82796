/*
 * Holds a frame's float width and height, convertible to JSON and Java-serializable.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiFrameSize(
    val width: Float,
    val height: Float,
) : Serializable
