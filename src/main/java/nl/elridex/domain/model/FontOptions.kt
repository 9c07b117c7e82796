/*
 * Serializable group of font options holding a title, its items and a string value.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FontOptions(
    val title: String,
    val items: List<FontOptionsItem>,
    val value: String
) : Serializable
