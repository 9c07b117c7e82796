/*
 * Carries JSON-read settings for drawing an input's text on a card: frame geometry, a font size
 * range and an optional background.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiCardTextRenderingConfiguration(
    val inputId: String,
    val size: ApiFrameSize,
    val textFrame: ApiFrame,
    val fontSizeMin: Int,
    val fontSizeMax: Int,
    val backgroundColor: String?,
    val backgroundImage: ApiImage?
) : Serializable
