/*
 * Draws a strip of bitmaps that scrolls left without end, bottom-aligned in a full-width box of
 * the loading-state height, with an optional tint and an optional repeating fade. Drawables are
 * turned into bitmaps once, repeated per multiplier, scaled to the strip height, then picked
 * through a fixed index array, either in order or at random. The draw lambda reads the offset
 * Animatable, so each change to it redraws the strip. One LaunchedEffect moves that offset once
 * per frame, and a second one drives the layer opacity.
 */
package nl.elridex.coreui.compose.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.EaseInBounce
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R
import kotlin.random.Random

@Suppress("MagicNumber", "LongParameterList")
@Composable
fun ScrollingImageAnimation(
    lightTint: Color? = null,
    darkTint: Color? = null,
    drawables: List<Drawable>,
    speed: Dp = 10.dp,
    count: Int = 1000,
    multipliers: IntArray = IntArray(0),
    sequential: Boolean = false,
    isPlaying: Boolean = true,
    alpha: Float = 1f,
    hasAlphaAnimation: Boolean = false,
) {
    val context = LocalContext.current
    val loadingStateHeight = dimensionResource(R.dimen.loading_state_height)

    // remember has no keys, so the drawables are turned into bitmaps only on first composition,
    // and later changes to the list are not picked up.
    val bitmaps = remember { drawables.map { it.toBitmap() } }
    val bitmapsExpanded =
        remember { bitmaps.expandElementsByMultipliers(multipliers) }
    // This is not remembered, so scaling runs again on every recomposition. The list keeps the
    // same order and size as bitmapsExpanded.
    val scaledBitmaps = bitmapsExpanded.scaleBitmaps(
        context = context,
        height = loadingStateHeight,
    )
    // Pixels per second. For example, 10.dp at density 2 gives 20 px/s.
    val pixelSpeed = speed.toPx(context)

    // Sequential over three bitmaps gives 0,1,2,0,1,2…. The array is fixed for the life of the
    // composition, so random picks don't reshuffle while drawing.
    val grapicIndexes = remember {
        IntArray(count) {
            when (sequential) {
                true -> it % bitmapsExpanded.size
                false -> Random.nextInt(bitmapsExpanded.size)
            }
        }
    }

    val opacity = remember { Animatable(1f) }

    val offset = remember { Animatable(0f) }

    val lightColorFilter = lightTint?.let { color -> ColorFilter.tint(color, BlendMode.SrcIn) }
    // The dark tint applies only in dark theme when it is set. Otherwise the light tint is used,
    // and with neither the images are drawn untinted. SrcIn keeps each image's alpha but replaces
    // its colour.
    val colorFilter = (if (isSystemInDarkTheme() && darkTint != null) {
        ColorFilter.tint(darkTint, BlendMode.SrcIn)
    } else {
        null
    }) ?: lightColorFilter

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(loadingStateHeight)
            .graphicsLayer(alpha = opacity.value)
            .drawWithContent {
                val height = size.height
                val width = size.width

                // Starts at the current offset and adds each image's width to get the next left
                // edge. It stops once a left edge reaches the box width, so only images that start
                // inside the box are drawn. The index is taken modulo count, so the pattern
                // repeats after count images.
                val biFlow = generateSequence(
                    seed = Pair(offset.value, 0), // initial value, which is left position of image
                    nextFunction = { (position, index) ->
                        // next item spec. 1st is left position of the next image and
                        // 2nd is used to index the drawable list
                        val next = position + scaledBitmaps[grapicIndexes[index % grapicIndexes.size]].width
                        val last = next < width
                        if (last) Pair(next, index + 1) else null
                    },
                )

                biFlow.forEach { (pos, index) ->
                    val bitmap = scaledBitmaps[grapicIndexes[index % grapicIndexes.size]]
                    // The top edge is height minus the bitmap height, so images sit on the bottom
                    // edge.
                    drawImage(
                        image = bitmap.asImageBitmap(),
                        topLeft = Offset(pos, height - bitmap.height),
                        alpha = alpha,
                        colorFilter = colorFilter,
                    )
                }
            },
    ) {
        // Assumes 60 frames per second. At 20 px/s the offset moves by about 0.33 px per frame.
        val frameTimeMillis = 1000.0 / 60
        val frameTimeSeconds = 1.0 / 60

        // Keyed on isPlaying, so toggling it cancels the loop and starts a new effect. The offset
        // is remembered, so playback resumes where it stopped.
        LaunchedEffect(isPlaying) {
            if (isPlaying) {
                delay(frameTimeMillis.toLong())

                while (true) {
                    offset.snapTo(offset.value - (pixelSpeed * frameTimeSeconds).toFloat())
                    if (!isPlaying) {
                        break
                    }
                    delay(frameTimeMillis.toLong())
                }
            }
        }

        // Once started, the infinite animation never returns. The loop body therefore runs once
        // and ends only when a key change cancels it. Each cycle animates toward 0 over 904 ms
        // with EaseInBounce.
        LaunchedEffect(hasAlphaAnimation) {
            if (!hasAlphaAnimation) opacity.snapTo(1f)
            while (hasAlphaAnimation) {
                opacity.animateTo(
                    targetValue = 0f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(
                            durationMillis = 904,
                            delayMillis = 0,
                            easing = EaseInBounce,
                        ),
                        repeatMode = RepeatMode.Restart,
                    ),
                )
            }
        }
    }
}

/**
 * For [A, B] with multipliers [2], the result is [A, A, B]. Indexes beyond the multipliers array
 * count as 1.
 */
private fun <T> List<T>.expandElementsByMultipliers(
    multipliers: IntArray,
): List<T> {
    if (multipliers.isEmpty()) return this

    return this.flatMapIndexed { index, element ->
        val multiplier = multipliers.getOrElse(index) { 1 }

        List(multiplier) { element }
    }
}

private fun List<Bitmap>.scaleBitmaps(context: Context, height: Dp): List<Bitmap> {
    // Bitmaps that fail to scale are kept unscaled, so positions stay aligned with grapicIndexes.
    return map {
        // Scales to the target height and keeps the aspect ratio. For a 48 px target, a 24×24
        // bitmap gets scale 2 and becomes 48×48.
        val scale = height.toPx(context) / it.height
        it.createScaledBitmapOrNull(it.width * scale, it.height * scale) ?: it
    }
}

private fun Drawable.toBitmap(): Bitmap {
    // Android reports -1 for drawables without an intrinsic size, so a 1×1 bitmap is used instead.
    val width = if (intrinsicWidth <= 0) 1 else intrinsicWidth
    val height = if (intrinsicHeight <= 0) 1 else intrinsicHeight

    val bm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bm)
    setBounds(0, 0, canvas.width, canvas.height)
    draw(canvas)
    return bm
}

/**
 * Multiplies by display density. For example, 10.dp at density 2.5 gives 25 px.
 */
private fun Dp.toPx(context: Context): Float = value * context.resources.displayMetrics.density

private fun Bitmap.createScaledBitmapOrNull(width: Float, height: Float): Bitmap? {
    return try {
        // Float sizes are truncated to whole pixels.
        Bitmap.createScaledBitmap(this, width.toInt(), height.toInt(), true)
    } catch (e: Exception) {
        ElriDexLogger.warn("Failed to scale bitmap: ${e.message}")
        null
    }
}
