/*
 * Builds a frame animation from drawable resources, shows it through a drawable painter and starts
 * it at once.
 */
package nl.elridex.coreui.compose.components

import android.graphics.drawable.AnimationDrawable

import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.google.accompanist.drawablepainter.rememberDrawablePainter

@Composable
fun AutostartImageAnimation(
    @DrawableRes images: List<Int>,
) {
    val drawable = AnimationDrawable()

    images.forEach { imageRes ->
        val frame = AppCompatResources.getDrawable(LocalContext.current, imageRes)
        // Resources that fail to load are skipped silently; each remaining frame is shown for 100
        // milliseconds.
        if (frame != null) {
            drawable.addFrame(frame, 100)
        }
    }

    Image(
        painter = rememberDrawablePainter(drawable),
        contentDescription = null,
    )

    // Start the assets loop animation
    drawable.start()
}
