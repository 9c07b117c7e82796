/*
 * Animates a card that flips open about its top edge. When isOpen changes, one transition drives a
 * rotation from 0 to 180 degrees and a vertical shift by offset, both using the same timing.
 * content sits underneath in a Column, while the turning layer on top shows frontContent for the
 * first half of the turn and backContent for the rest. The caller owns isOpen and has to toggle it
 * in onClick for anything to move. The preview composables supply coloured placeholder panels as
 * defaults.
 */
package nl.elridex.coreui.compose.components.animations

import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.animation.core.FastOutSlowInEasing

@Composable
fun OpenCardAnimation(
    offset: Dp,
    isOpen: Boolean,
    onClick: () -> Unit,
    frontContent: @Composable () -> Unit = { PreviewFront() },
    backContent: @Composable () -> Unit = { PreviewInsideBack() },
    content: @Composable () -> Unit = { PreviewInsideFront() }
) {
    // Local generic helper so the Float and Dp animations share one spec of 1000 ms with
    // FastOutSlowInEasing and stay in step.
    fun <S> transitionSpec(): TweenSpec<S> {
        return tween(durationMillis = 1000, easing = FastOutSlowInEasing)
    }

    // The target comes only from isOpen, so this function only ever targets Closed or Opened.
    // Flipping isOpen mid-animation retargets from the current values rather than restarting.
    val transition = updateTransition(
        targetState = if (isOpen) CardState.Opened else CardState.Closed,
        label = "open/close card transition"
    )

    val rotation by transition.animateFloat(
        label = "rotation",
        transitionSpec = { transitionSpec() },
    ) { state: CardState ->
        when (state) {
            // Closed and Moved keep the card flat; only Opened turns it fully over.
            CardState.Closed, CardState.Moved -> 0F
            CardState.Opened -> 180F
        }
    }

    val offsetCardY by transition.animateDp(
        label = "offset",
        transitionSpec = { transitionSpec() },
    ) { state: CardState ->
        when (state) {
            CardState.Closed -> 0.dp
            // The offset applies in both Moved and Opened, so opening slides the card down by
            // offset while it turns, and closing slides it back to 0.dp.
            CardState.Moved, CardState.Opened -> offset
        }
    }

    // Remembered so the same source survives recomposition. Both clickables share it, and
    // indication = null suppresses any ripple.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = Modifier.offset(y = offsetCardY),
        contentAlignment = Alignment.TopStart
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(modifier = Modifier.height(1.dp))
            content()
        }

        Box(
            modifier = Modifier
                .clickable(
                    indication = null,
                    interactionSource = interactionSource,
                    onClick = onClick
                )
                .graphicsLayer {
                    // Pivot at the horizontal centre of the top edge, so the card hinges along its
                    // top like a lid.
                    transformOrigin = TransformOrigin(0.5f, 0f)
                    rotationX = rotation
                    // Scaled by density so the perspective depth is the same in pixels per dp on
                    // every screen. For example, a density of 2.0 gives 24.
                    cameraDistance = 12 * density
                },
            contentAlignment = Alignment.TopStart
        ) {
            // The front stays visible until the card has turned half-way
            if (rotation <= 90F) {
                // The turn is 90 degrees when the card stands edge-on, so swapping here hides the
                // moment the face changes.
                frontContent()
            } else {
                // Counter-rotate the back side so it isn't shown upside down
                Box(
                    modifier = Modifier
                        .clickable(
                            indication = null,
                            interactionSource = interactionSource,
                            onClick = onClick
                        )
                        .graphicsLayer {
                            // Nested inside the parent layer, so at a parent rotation of 180 the
                            // back face ends up turned a full 360 and appears upright.
                            rotationX = 180f
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    backContent()
                }
            }
        }
    }
}

@Composable
@Preview(showSystemUi = true)
private fun PreviewFront() = PreviewItem(color = Color.Green, text = "Front")

@Composable
@Preview(showSystemUi = true)
private fun PreviewInsideBack() = PreviewItem(color = Color.Magenta, text = "Inside back")

@Composable
@Preview(showSystemUi = true)
private fun PreviewInsideFront() = PreviewItem(color = Color.Yellow, text = "Inside front")

@Composable
private fun PreviewItem(color: Color, text: String) {
    // A width-to-height ratio of 1.41, so a panel 282 dp wide is about 200 dp tall.
    Box(
        modifier = Modifier
            .aspectRatio(1.41f)
            .fillMaxWidth()
            .background(color),
        contentAlignment = Alignment.Center
    ) {
        Text(text = text)
    }
}
