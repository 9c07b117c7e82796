/*
 * Groups the background, border and icon tint colors for a map marker, with selected variants.
 */
package nl.elridex.coreui.compose.components.map

import androidx.compose.ui.graphics.Color

private data class MarkerColors(
    val backgroundColor: Color,
    val borderColor: Color,
    val borderColorSelected: Color,
    val iconColorTint: Color,
    val iconColorTintSelected: Color
)
