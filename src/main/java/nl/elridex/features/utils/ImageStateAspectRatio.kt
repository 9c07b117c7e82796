package nl.elridex.features.utils

import com.squareup.moshi.JsonClass

/**
 * Width and height of a card side in pixels; read and written by ImageStateAspectRatioJsonAdapter.
 */
@JsonClass(generateAdapter = true)
data class ImageStateAspectRatio(val width: Int, val height: Int)
