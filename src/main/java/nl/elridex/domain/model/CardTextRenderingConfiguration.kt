/*
 * Serializable text render settings: frame size, text frame, minimum and maximum font sizes, and a
 * background color or image that may each be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class CardTextRenderingConfiguration(
    val inputId: String,
    val size: FrameSize,
    val textFrame: Frame,
    val fontSizeMin: Int,
    val fontSizeMax: Int,
    val backgroundColor: String?,
    val backgroundImage: Image?,
) : Serializable
