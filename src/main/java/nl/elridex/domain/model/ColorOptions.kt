/*
 * Serializable titled group of color option items plus a value string.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ColorOptions(
    val title: String,
    val items: List<ColorOptionsItem>,
    val value: String,
) : Serializable
