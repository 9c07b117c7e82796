/*
 * Draws endless snowfall behind the content: sixty flakes get fixed random values once, and one
 * progress value running from 0 to 1 every 8 s moves them all down, wrapping to the top.
 */
package nl.elridex.coreui.compose.sknj

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.math.roundToInt
import kotlin.random.Random

private const val SNOWFLAKE_COUNT = 60

/** Draws white snowflakes falling behind the content, each at its own place, size and speed. */
fun Modifier.snowfall(): Modifier = composed {
    // Each array holds x, start y, radius and speed factors, all in [0,1); remember keeps them
    // fixed across recompositions.
    val flakes = remember { List(SNOWFLAKE_COUNT) { FloatArray(4) { Random.nextFloat() } } }
    val progress by rememberInfiniteTransition(label = "snowfall").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 8000, easing = LinearEasing), RepeatMode.Restart),
        label = "snowfall",
    )
    drawBehind {
        flakes.forEach { (x, y, radius, speed) ->
            val fall = (y + progress * (1f + speed).roundToInt()) % 1f
            drawCircle(Color.White, radius = 2f + radius * 6f, center = Offset(x * size.width, fall * size.height))
        }
    }
}
