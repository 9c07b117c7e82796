/*
 * Draws an empty box, sized only by the given modifier, whose light-grey background fades between
 * 30% and 80% opacity and back for as long as it stays in composition.
 */
package nl.elridex.coreui.compose.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A grey placeholder that pulses while its content loads. */
@Composable
fun Shimmer(modifier: Modifier = Modifier) {
    // Each direction takes 800 ms and Reverse plays it back, so one full pulse lasts 1.6 s; the
    // infinite transition keeps its state across recompositions.
    val alpha by rememberInfiniteTransition(label = "shimmer")
        .animateFloat(0.3f, 0.8f, infiniteRepeatable(tween(800), RepeatMode.Reverse), label = "shimmer")
    Box(modifier.background(Color.LightGray.copy(alpha = alpha)))
}
