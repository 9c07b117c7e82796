/*
 * A width and height pair; the code sets no unit and checks no range.
 */
package nl.elridex.domain.model

import java.io.Serializable

data class ImageSize(val width: Int, val height: Int) : Serializable
