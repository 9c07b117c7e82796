/*
 * Both factories return Picasso transformations whose cache key is prefixed by the operation.
 * Their pixel work goes through mapPixels, which produces a new ARGB_8888 bitmap.
 */
package nl.elridex.app.utils

import android.graphics.Bitmap
import android.graphics.Color
import com.squareup.picasso.Transformation

/** Picasso transformations of a loaded image: inverting its colours, or making one colour transparent. */
object BitmapTransformations {

    fun invertIf(key: String, condition: () -> Boolean): Transformation = transformation("invert-$key") { source ->
        if (!condition()) source else source.mapPixels { Color.argb(Color.alpha(it), 255 - Color.red(it), 255 - Color.green(it), 255 - Color.blue(it)) }
    }

    fun removeColor(key: String, color: () -> Int): Transformation = transformation("remove-$key") { source ->
        val removed = color() or Color.BLACK
        // Both sides are ORed with opaque black, so alpha is ignored: with red given, a
        // half-transparent red pixel also becomes transparent.
        source.mapPixels { if (it or Color.BLACK == removed) Color.TRANSPARENT else it }
    }

    private fun transformation(key: String, block: (Bitmap) -> Bitmap) = object : Transformation {
        // The source is recycled only when a new bitmap came back, so an invertIf whose condition
        // is false returns the source untouched.
        override fun transform(source: Bitmap): Bitmap = block(source).also { if (it !== source) source.recycle() }

        override fun key() = key
    }

    private fun Bitmap.mapPixels(map: (Int) -> Int): Bitmap {
        val pixels = IntArray(width * height)
        getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in pixels.indices) pixels[i] = map(pixels[i])
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }
}
