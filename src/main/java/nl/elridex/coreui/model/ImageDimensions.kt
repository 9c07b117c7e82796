/*
 * Serializable image height and width in Dp, with a rule naming which side stays fixed.
 */
package nl.elridex.coreui.model

import androidx.compose.ui.unit.Dp
import java.io.Serializable

data class ImageDimensions(
    val height: Dp,
    val width: Dp,
) : Serializable {
    enum class AspectRule {
        FixedWidth,
        FixedHeight
    }
}
