/*
 * Fills the screen with a snowfall layer, two tree images and a card. While the global
 * isAnimationActive flag is true they slide in from the left, right and bottom edges, and they
 * slide back out when it turns false. One 500 ms slide value drives all three offsets. Once a
 * slide finishes, a looping angle makes each image wobble on a 4 dp circle. The card is centred
 * horizontally using its own measured width.
 */
package nl.elridex.coreui.compose.sknj

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import nl.elridex.coreui.R
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

var startNewAnimation by mutableStateOf(0)

/**
 * This is top-level Compose state, so a LetItSnow that reads it recomposes when it is set.
 */
var isAnimationActive by mutableStateOf(false)

@Composable
fun LetItSnow() {
    BoxWithConstraints(modifier = Modifier.fillMaxSize().snowfall()) {
        val treeOffset = 240.dp
        var slideFinished by remember { mutableStateOf(false) }
        // Active targets +240 dp and inactive targets −240 dp. The animation starts at its first
        // target, so an inactive start places everything off-screen with no slide.
        val targetOffset = if (isAnimationActive) treeOffset else -treeOffset

        // finishedListener sets slideFinished after the first completed slide in either direction,
        // and that starts the rotation below.
        val slideOffset by animateDpAsState(
            targetValue = targetOffset,
            animationSpec = tween(durationMillis = 500, delayMillis = 0, easing = FastOutSlowInEasing),
            finishedListener = { slideFinished = true },
        )
        // Keeps rotating a full circle (in radians) once the slide-in has finished
        val angle by animateFloatAsState(
            targetValue = if (slideFinished) (2 * PI).toFloat() else 0f,
            animationSpec = infiniteRepeatable(
                animation = tween(durationMillis = 4000, easing = LinearEasing),
                repeatMode = RepeatMode.Restart,
            ),
        )

        val imageHeight = 320.dp
        val contentScale = ContentScale.FillHeight

        // At angle 0 with the trees slid in, left x = −250 + 240 + 0 = −10 dp and y = 240 + 4 =
        // 244 dp. The sin and cos of the same angle trace a 4 dp circle.
        val leftTreePosition = DpSize((-250).dp, 240.dp)
        Image(
            painter = painterResource(R.drawable.illustration_christmas_tree_left),
            contentDescription = null,
            modifier = Modifier
                .height(imageHeight)
                .offset(
                    x = leftTreePosition.width + slideOffset + (sin(angle) * 4).dp,
                    y = leftTreePosition.height + (cos(angle) * 4).dp,
                ),
            contentScale = contentScale,
        )

        // This offset is measured from the right edge. Slid in at angle 0, x = maxWidth + 140 −
        // 240 − 4 = maxWidth − 104 dp, so the slide moves this tree the opposite way to the left
        // one.
        val rightTreePosition = DpSize(140.dp, 120.dp)
        Image(
            painter = painterResource(R.drawable.illustration_christmas_tree_right),
            contentDescription = null,
            modifier = Modifier
                .height(imageHeight)
                .offset(
                    x = (maxWidth + rightTreePosition.width) - slideOffset - (cos(angle) * 4).dp,
                    y = rightTreePosition.height + (sin(angle) * 4).dp,
                ),
            contentScale = contentScale,
        )

        // Offset is calculated based on the measured size of the Image
        var cardPosition by remember { mutableStateOf(DpSize(maxWidth / 2, maxHeight)) }
        // Density turns the measured pixel width into dp. For example, maxWidth 400 dp and a 200
        // dp wide card give x = 200 − 100 = 100 dp, which centres it.
        val density = LocalDensity.current
        // onSizeChanged comes before offset, so it reports the Box's own size. The card starts at
        // y = maxHeight and, slid in at angle 0, its top sits 244 dp above the bottom edge.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .onSizeChanged { size ->
                    cardPosition = DpSize(maxWidth / 2 - with(density) { (size.width / 2).toDp() }, maxHeight)
                }
                .offset(
                    x = cardPosition.width + (sin(angle) * 4).dp,
                    y = cardPosition.height - slideOffset - (cos(angle) * 4).dp,
                ),
        ) {
            Image(
                painter = painterResource(R.drawable.card_christmas),
                contentDescription = null,
                modifier = Modifier.height(imageHeight),
                contentScale = contentScale,
            )
        }
    }
}
