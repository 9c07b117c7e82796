/*
 * Groups card-text rendering inputs keyed by inputId: size, text frame, font size bounds, and
 * optional background colour string or image.
 */
package nl.elridex.coreui.model

import androidx.compose.ui.geometry.Size
import java.io.Serializable
import nl.elridex.coreui.screen.cardphoto.viewstate.DomainFrame

data class DomainCardTextRenderConfiguration(
    val inputId: String,
    val size: Size,
    val textFrame: DomainFrame,
    val fontSizeMin: Int,
    val fontSizeMax: Int,
    val backgroundColor: String?,
    val backgroundImage: DomainImage?,
) : Serializable
