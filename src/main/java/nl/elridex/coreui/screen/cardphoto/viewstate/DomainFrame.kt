/*
 * Holds a position and a size as Compose geometry values.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size

data class DomainFrame(
    val position: Offset,
    val size: Size,
)
