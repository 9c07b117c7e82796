/*
 * Describes one font by family, weight and italic flag, and renders it as a query string.
 */
package nl.elridex.app.font

import java.io.Serializable

data class GoogleFontRequest(
    val family: String,
    val weight: Int,
    val italic: Boolean = false,
) : Serializable {

    private fun Boolean.toInt() = if (this) 1 else 0

    fun toGoogleFontQuery() = "name=$family&weight=${weight}&italic=${italic.toInt()}"
}
