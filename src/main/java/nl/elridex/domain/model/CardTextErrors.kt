/*
 * Serializable data class holding a single overflow string, compared by value.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class CardTextErrors(
    val overflow: String,
) : Serializable
