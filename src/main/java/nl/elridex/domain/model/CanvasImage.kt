/*
 * Serializable value pairing an image id and url with its ImageSize.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class CanvasImage(
    val id: String,
    val url: String,
    val size: ImageSize,
) : Serializable
