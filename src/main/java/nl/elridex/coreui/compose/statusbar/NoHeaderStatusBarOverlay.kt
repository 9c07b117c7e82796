/*
 * Draws a tinted band behind the system status bar, followed by a thin fade to transparent. A
 * column stacks a box whose height comes from the status bar insets, then a 2 dp gradient strip
 * that starts at the same tint. Both use the same color and alpha, so the band and the top of the
 * fade match.
 */
package nl.elridex.coreui.compose.statusbar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * The alpha replaces the color's own alpha rather than multiplying it, so a color at 0.5 alpha
 * with alpha 0.8 is drawn at 0.8.
 */
@Composable
fun NoHeaderStatusBarOverlay(
    color: Color = MaterialTheme.colors.surface,
    alpha: Float = 0.8f,
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This box has no height of its own and takes it from the inner box, so it matches the
        // status bar inset, or 0 when there is none.
        Box(
            modifier = Modifier
                .background(color.copy(alpha = alpha))
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart,
        ) {
            // This empty box is what gives the band its height, through statusBarsPadding; without
            // it the tinted band collapses to nothing.
            Box(
                modifier = Modifier.statusBarsPadding()
            )
        }
        // Short fade from the overlay color to fully transparent below the status bar
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(2.dp)
                .background(
                    brush = Brush.verticalGradient(
                        colors = listOf(
                            color.copy(alpha = alpha),
                            color.copy(alpha = 0f)
                        )
                    )
                )
        )
    }
}
