/*
 * Holds a required regular string and an optional compact string in one record.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class WidgetString(
    val compact: String?,
    val regular: String
) : Serializable
