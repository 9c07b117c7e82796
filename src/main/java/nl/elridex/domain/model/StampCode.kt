/*
 * Holds a serializable code as nested lists: rows of strings.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class StampCode(
    val code: List<List<String>>,
) : Serializable
