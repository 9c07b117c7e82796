/*
 * One layout choice: its id, float size, the rectangle items it holds and its content description.
 */
package nl.elridex.coreui.screen.cardphoto.viewstate

import androidx.compose.ui.geometry.Size
import nl.elridex.domain.model.ContentDescription

public data class LayoutViewState(
    val id: String,
    val size: Size,
    val items: List<DomainLayoutOptionsItem.DomainRectangleItem>,
    val contentDescription: ContentDescription,
)
