/*
 * Draws one black L-shaped corner mark at a point, sized from the draw area's width.
 */
package nl.elridex.scanner.view

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

fun DrawScope.drawCorner(topLeft: Offset) {
    val color = Color.Black
    val strokeWidth = size.width * 0.03f
    val length = size.width * 0.10f
    var topLeft = topLeft

    // Shifting by the thickness places both bars just left of and above the point, outside the
    // window edge. At width 1000, the bars are 30 thick and 100 long.
    val translation = -strokeWidth
    topLeft = topLeft + Offset(translation, translation)
    drawRect(
        color,
        topLeft,
        Size(strokeWidth, length)
    )
    drawRect(
        color,
        topLeft,
        Size(length, strokeWidth)
    )
}
