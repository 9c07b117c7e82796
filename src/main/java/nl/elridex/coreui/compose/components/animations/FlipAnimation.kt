package nl.elridex.coreui.compose.components.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/**
 * A Composable that animates two items.
 * This is animated as if these items are cards with an front and back so both items will be visible eventually.
 *
 * @param flipped Whether this should be rotated and show the [back] Composable.
 * @param onClick When this Composable is clicked.
 * @param modifier Optional Modifier to apply to it.
 * @param axis The axis to rotate upon.
 * @param origin Where to place the axis of rotation.
 * @param back The Composable to display when it's facing the back.
 * @param front The Composable to display when it's facing the front.
 */
@Suppress("MagicNumber")
@Composable
public fun FlipAnimation(
    flipped: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    axis: FlipAxis = FlipAxis.AxisY,
    origin: FlipOrigin = FlipOrigin.Center,
    back: @Composable () -> Unit = { /* do nothing */ },
    front: @Composable () -> Unit = { /* do nothing */ },
) {
    // The rotation goes from 0 to 180 degrees over 400 ms. Toggling [flipped] partway through
    // animates back from the current angle, so it never jumps.
    val rotation by animateFloatAsState(
        targetValue = if (flipped) 180f else 0f,
        animationSpec = tween(
            durationMillis = 400,
            easing = FastOutSlowInEasing,
        ),
        label = "FlipAnimation",
    )

    Box(
        modifier = modifier
            .clickable {
                onClick()
            }
            .graphicsLayer {
                // The pivot comes from [origin], so a non-center origin makes the card swing
                // around that edge.
                // FlipOrigin (Java) hands out the packed pair: x's bits high, y's low.
                transformOrigin = origin.getTransformOrigin_SzJe1aQ().let { TransformOrigin(Float.fromBits((it shr 32).toInt()), Float.fromBits(it.toInt())) }
                if (axis == FlipAxis.AxisX) {
                    rotationX = rotation
                } else {
                    rotationY = rotation
                }
                // The camera is set 12 density units away so the perspective stays the same on
                // every screen density. Moving the camera closer makes the near edge grow larger
                // during the turn.
                cameraDistance = 12 * density
            },
        contentAlignment = Alignment.TopStart,
    ) {
        // Past 90 degrees the front faces away from the viewer, so the content swaps to the back
        // at the edge-on midpoint, where neither face is visible and the swap can't be seen.
        if (rotation <= 90f) {
            Box(
                modifier = Modifier,
            ) {
                front()
            }
        } else {
            Box(
                modifier = Modifier.graphicsLayer {
                    // The outer layer has rotated the box past 90 degrees, which leaves the back
                    // mirrored. A fixed extra 180 degrees on the same axis cancels that, so at 180
                    // degrees in total the back reads the right way round.
                    if (axis == FlipAxis.AxisX) {
                        rotationX = 180f
                    } else {
                        rotationY = 180f
                    }
                },
            ) {
                back()
            }
        }
    }
}

@DevicePreviewLightDark
@Composable
private fun PreviewFront() = PreviewItem(Color.Green, "Front")

@DevicePreviewLightDark
@Composable
private fun PreviewBack() = PreviewItem(Color.Magenta, "Back")

@Composable
private fun PreviewItem(background: Color, text: String) {
    Box(
        modifier = Modifier
            .aspectRatio(1.41f)
            .fillMaxWidth()
            .background(background),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = text,
        )
    }
}
