package nl.elridex.coreui.compose

import androidx.compose.ui.unit.Dp

/**
 * How a line is stroked: solid, or dashed with fixed sizes.
 */
sealed class LineType {

    object Continuous : LineType()

    /**
     * @param dashLength Length of each individual dash.
     * @param interval Gap between each dash.
     */
    data class Dashed(
        val dashLength: Dp,
        val interval: Dp,
    ) : LineType()
}
