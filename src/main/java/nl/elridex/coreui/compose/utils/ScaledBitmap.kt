/*
 * Loads an image from a content uri into two bitmaps. CreateScaledBitmap decodes on the IO
 * dispatcher, shrinks the result by the inverse of computeScaleFactorWith, and reports start, then
 * success or failure, through its callbacks.
 */
package nl.elridex.coreui.compose.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elridex.core.logging.ElriDexLogger
import kotlin.math.min
import kotlin.math.roundToInt

/** How many times this size holds [target] when scaled to just cover it: 600x400 on 300x100 gives 2. */
fun Size.computeScaleFactorWith(target: Size): Float = min(width / target.width, height / target.height)

/**
 * Loads the image at [uri] off the main thread and hands back the image shrunk to just cover
 * [canvasSize] (for drawing) and the image at full size; [tag] names the load in the log.
 */
@Composable
fun CreateScaledBitmap(
    tag: String,
    uri: Uri,
    canvasSize: Size,
    onLoadingStarted: () -> Unit,
    onBitmapLoadSuccess: (sizeCompressed: Bitmap, fullSize: Bitmap, tag: String) -> Unit,
    onBitmapLoadError: () -> Unit,
) {
    val resolver = LocalContext.current.contentResolver
    // Keyed on uri only: a new canvasSize or new callbacks do not restart the load.
    LaunchedEffect(uri) {
        onLoadingStarted()
        val full = withContext(Dispatchers.IO) {
            // A uri that cannot be opened, a stream error and undecodable data all end here as
            // null.
            runCatching { resolver.openInputStream(uri)?.use(BitmapFactory::decodeStream) }.getOrNull()
        }
        if (full == null) {
            ElriDexLogger.error(tag) { "Could not decode $uri" }
            onBitmapLoadError()
            return@LaunchedEffect
        }
        // Inverse of the smaller ratio, capped at 1: 4000x3000 on a 1000x500 canvas gives min(4,
        // 6) = 4, scale 0.25, 1000x750. A smaller image is never enlarged.
        val scale = (1f / Size(full.width.toFloat(), full.height.toFloat()).computeScaleFactorWith(canvasSize)).coerceAtMost(1f)
        // Kept at 1 pixel or more because createScaledBitmap rejects zero sizes; a zero canvas
        // gives a scale of 0.
        val width = (full.width * scale).roundToInt().coerceAtLeast(1)
        val height = (full.height * scale).roundToInt().coerceAtLeast(1)
        onBitmapLoadSuccess(Bitmap.createScaledBitmap(full, width, height, true), full, tag)
    }
}
