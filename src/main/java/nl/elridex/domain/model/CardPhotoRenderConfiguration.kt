/*
 * Serializable photo render settings; thumbnail defaults to null when it is omitted.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class CardPhotoRenderConfiguration(
    val inputId: String,
    val backgroundColor: String,
    val thumbnail: Thumbnail? = null,
) : Serializable
