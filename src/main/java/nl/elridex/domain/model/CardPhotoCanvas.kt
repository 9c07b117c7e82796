/*
 * Serializable pairing of a canvas image with a Frame that may be null.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class CardPhotoCanvas(
    val image: CanvasImage,
    val frame: Frame?,
) : Serializable
