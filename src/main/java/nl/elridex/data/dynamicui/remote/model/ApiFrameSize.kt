package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

/**
 * Width and height are kept as Float; JSON numbers are narrowed to Float when read.
 */
@JsonClass(generateAdapter = true)
data class ApiFrameSize(
    val width: Float,
    val height: Float,
) : Serializable
