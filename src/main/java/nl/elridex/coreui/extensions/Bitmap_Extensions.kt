/*
 * Makes a tinted copy of a bitmap and leaves the source bitmap unchanged.
 */
package nl.elridex.coreui.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.annotation.ColorInt

fun Bitmap.withTint(@ColorInt tintColor: Int): Bitmap {
    val paint = Paint().apply {
        // SRC_IN keeps the source alpha but replaces its colors, so opaque pixels become tintColor
        // and transparent ones stay clear.
        colorFilter = PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN)
    }

    // The result is drawn into a new ARGB_8888 bitmap of the same size, so it always has an alpha
    // channel.
    return Bitmap
        .createBitmap(width, height, Bitmap.Config.ARGB_8888)
        .apply {
            val canvas = Canvas(this)
            canvas.drawBitmap(this@withTint, 0f, 0f, paint)
        }
}
