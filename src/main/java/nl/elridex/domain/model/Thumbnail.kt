/*
 * Pairs a frame size with an input id in one Serializable record.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class Thumbnail(
    val size: FrameSize,
    val inputId: String,
) : Serializable
