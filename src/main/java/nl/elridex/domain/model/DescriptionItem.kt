/*
 * Serializable pair of a term and its description text.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class DescriptionItem(
    val term: String,
    val description: String
) : Serializable
