/*
 * Serializable data class wrapping one description string, compared by value.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ContentDescription(
    val description: String,
) : Serializable
