/*
 * Pairs a frame size with an input id, and both are required.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiThumbnail(
    val size: ApiFrameSize,
    val inputId: String
) : Serializable
