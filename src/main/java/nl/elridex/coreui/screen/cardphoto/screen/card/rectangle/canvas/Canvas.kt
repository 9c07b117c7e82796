/*
 * Lets the user pan and pinch-zoom a bitmap inside a clipped rectangle, and draws a placeholder
 * when there is no bitmap. Canvas keeps the scale and a centre-relative offset in Compose state,
 * and clamps both on each gesture. The graphics layer turns that offset into a translation from
 * the top-left corner, and transformImage reports the same translation to the caller.
 * initialOffset converts the other way, so a reported value can be passed back in as offset to
 * restore the position.
 */
package nl.elridex.coreui.screen.cardphoto.screen.card.rectangle.canvas

import android.graphics.Bitmap
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize
import kotlin.math.max
import kotlin.math.min
import nl.elridex.coreui.R
import nl.elridex.coreui.compose.components.Icon

@Composable
internal fun Canvas(
    bitmap: Bitmap,
    rectangleSize: Size,
    initialScale: Float,
    minScale: Float,
    maxScale: Float,
    offset: Offset?,
    onTransformImage: (Float, Offset) -> Unit,
) {
    val bitmapSize = IntSize(bitmap.width, bitmap.height)
    // Remembered without a key, so the scale carries over to a new bitmap, while the offset below
    // is recomputed for it.
    var computedScale by remember { mutableStateOf(initialScale) }
    var currentOffset by remember(bitmap) {
        mutableStateOf(initialOffset(offset, bitmapSize, rectangleSize, computedScale))
    }

    Box(
        Modifier
            .clip(RectangleShape)
            .pointerInput(bitmapSize) {
                // Zoom is applied about the top-left origin, and the offset is then clamped to
                // plus or minus the max for the new scale. For example, bitmap width 1000,
                // rectangle 500 and scale 1 give maxX 250, so x stays in -250..250 and the
                // bitmap's left edge stays in -500..0. Only a change of bitmapSize restarts this
                // block.
                detectTransformGestures { _, pan, zoom, _ ->
                    computedScale = max(minScale, min(computedScale * zoom, maxScale))
                    val maxX = calculateMaxX(bitmapSize, rectangleSize, computedScale)
                    val maxY = calculateMaxY(bitmapSize, rectangleSize, computedScale)
                    currentOffset = Offset(
                        x = max(-maxX, min(maxX, currentOffset.x + pan.x)),
                        y = max(-maxY, min(maxY, currentOffset.y + pan.y)),
                    )
                    // Reports the transform after every gesture event, not only when the gesture
                    // ends.
                    transformImage(onTransformImage, currentOffset, computedScale, maxX, maxY)
                }
            },
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = computedScale
                    scaleY = computedScale
                    // Scaling from the top-left corner makes the layer translation equal the
                    // reported offset. An offset of 0 gives a translation of -maxX, which centres
                    // the scaled bitmap.
                    transformOrigin = TransformOrigin(0f, 0f)
                    translationX = currentOffset.x - calculateMaxX(bitmapSize, rectangleSize, computedScale)
                    translationY = currentOffset.y - calculateMaxY(bitmapSize, rectangleSize, computedScale)
                }
                .drawBehind {
                    // Drawn at its pixel size at the origin; the layer above supplies both the
                    // scale and the position.
                    drawImage(image = bitmap.asImageBitmap())
                },
        )
    }

    // Keyed on Unit, so it runs once on entering composition and gives the caller the starting
    // transform before any gesture.
    LaunchedEffect(Unit) {
        transformImage(
            onTransformImage = onTransformImage,
            offset = currentOffset,
            scale = computedScale,
            maxX = calculateMaxX(bitmapSize, rectangleSize, computedScale),
            maxY = calculateMaxY(bitmapSize, rectangleSize, computedScale),
        )
    }
}

/**
 * Half of how far the scaled width exceeds the rectangle. It is negative when the scaled bitmap is
 * narrower.
 */
private fun calculateMaxX(bitmapSize: IntSize, rectangleSize: Size, scale: Float): Float {
    return (((bitmapSize.width * scale) - rectangleSize.width) / 2F)
}

private fun calculateMaxY(bitmapSize: IntSize, rectangleSize: Size, scale: Float): Float {
    return (((bitmapSize.height * scale) - rectangleSize.height) / 2F)
}

/**
 * Adds maxX and maxY back to a reported top-left offset. A null offset gives (0,0), the centred
 * position.
 */
private fun initialOffset(offset: Offset?, bitmapSize: IntSize, rectangleSize: Size, scale: Float): Offset {
    return offset?.let {
        with(it) {
            Offset(x + calculateMaxX(bitmapSize, rectangleSize, scale), y + calculateMaxY(bitmapSize, rectangleSize, scale))
        }
    } ?: Offset(0F, 0F)
}

/**
 * Turns the centre-relative offset into the top-left translation. For example, 250 - 250 = 0 means
 * the left edges line up.
 */
private fun transformImage(
    onTransformImage: (Float, Offset) -> Unit,
    offset: Offset,
    scale: Float,
    maxX: Float,
    maxY: Float,
) {
    val newOffset = Offset(
        x = offset.x - maxX,
        y = offset.y - maxY,
    )
    onTransformImage(scale, newOffset)
}

/**
 * Placeholder shown instead of a bitmap: a translucent grey fill with a camera icon and, if
 * message is not null, centred text of at most two lines that ends in an ellipsis.
 */
@Composable
fun EmptyCanvas(message: String?) {
    Column(
        Modifier
            .fillMaxSize()
            .background(Color.LightGray.copy(alpha = .8f))
            .padding(dimensionResource(id = R.dimen.default_gutter)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Icon(R.drawable.ic_camera, modifier = Modifier.size(dimensionResource(id = R.dimen.icon_touch_target_size)), tint = Color.DarkGray.copy(alpha = .8f))
        message?.let {
            Text(
                text = it,
                color = Color.DarkGray.copy(alpha = .8f),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 2,
                style = MaterialTheme.typography.body1,
            )
        }
    }
}
