/*
 * Bundles a title, an optional value, an icon and placeholder text into one Serializable record.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class TextOptions(
    val title: String,
    val value: String?,
    val icon: Icon,
    val placeholder: String
) : Serializable
