/*
 * Serializable holder for a font location, kept as a plain url string.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class FontOptionsItemFont(val url: String) : Serializable
