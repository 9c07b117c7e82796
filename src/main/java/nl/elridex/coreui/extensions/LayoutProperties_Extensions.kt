/*
 * Adjusts list-item layout properties: one copy with top and bottom padding zeroed, and one
 * turning those paddings into Compose dp vertical padding.
 */
package nl.elridex.coreui.extensions

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

import nl.elridex.coreui.layout.LayoutProperties

fun LayoutProperties.ListItemLayoutProperties.stripPadding() = copy(
    paddingTop = 0,
    paddingBottom = 0
)

fun LayoutProperties.ListItemLayoutProperties.toVerticalPadding() = PaddingValues(top = paddingTop.dp, bottom = paddingBottom.dp)
