/*
 * Draws a straight line from the canvas's top-left corner along one edge, either solid or dashed.
 * The dash pattern is built from Dp values converted with the current density.
 */
package nl.elridex.coreui.compose

import android.annotation.SuppressLint
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

@Suppress("FunctionNaming")
@SuppressLint("ModifierParameter")
@Composable
fun LineShapeComposable(
    modifier: Modifier,
    direction: LineDirection,
    strokeWidth: Dp,
    type: LineType,
    color: Color,
) {
    // This is read outside onDraw because LocalDensity is a composition local; null means a solid
    // line.
    val pathEffect = toPathEffect(type, LocalDensity.current)
    Canvas(
        modifier = modifier,
        onDraw = {
            val start = Offset(0f, 0f)
            val end = when (direction) {
                // The line runs down the left edge.
                LineDirection.Vertical -> Offset(0f, size.height)
                LineDirection.Horizontal -> Offset(size.width, 0f)
            }
            drawLine(color, start, end, strokeWidth = strokeWidth.toPx(), pathEffect = pathEffect)
        },
    )
}

/**
 * For example, a 4dp dash with a 2dp interval at density 2 gives intervals of 8px and 4px with
 * phase 0.
 */
private fun toPathEffect(type: LineType, density: Density): PathEffect? = when (type) {
    is LineType.Continuous -> null
    is LineType.Dashed -> with(density) {
        PathEffect.dashPathEffect(floatArrayOf(type.dashLength.toPx(), type.interval.toPx()), 0F)
    }
}
