/*
 * Serializable single color choice holding an id, an image and a value string.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ColorOptionsItem(
    val id: String,
    val image: Image,
    val value: String,
) : Serializable
