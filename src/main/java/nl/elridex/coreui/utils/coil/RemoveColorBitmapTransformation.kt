package nl.elridex.coreui.utils.coil

import android.graphics.Bitmap
import coil.size.Size
import coil.transform.Transformation
import java.nio.charset.Charset
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

/**
 * Turns every pixel that exactly equals the given ARGB color fully transparent; all other pixels
 * stay unchanged.
 */
class RemoveColorBitmapTransformation(
    private val color: Int,
) : Transformation {

    /**
     * The cache key is the class name plus the color, so it differs per color.
     */
    override val cacheKey: String = "${RemoveColorBitmapTransformation::class.java.name}#color=$color"

    private val id = "nl.elridex.bitmaptransformations.RemoveColorBitmapTransformation#V1#color=$color"
    private val idBytes = id.toByteArray(Charset.forName("UTF-8"))

    /**
     * Equality and hash go by the color-bearing id, so two instances with the same color are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is RemoveColorBitmapTransformation && id == other.id

    override fun hashCode(): Int = id.hashCode()

    override suspend fun transform(input: Bitmap, size: Size): Bitmap = try {
        val width = input.width
        val height = input.height
        val pixels = IntArray(width * height)

        // Get pixels from the original image
        input.getPixels(pixels, 0, width, 0, 0, width, height)

        // Process the pixels to remove the specified color
        val updatedPixels = pixels.map { if (it == color) 0 /* transparent */ else it }.toIntArray()

        // Pixels are written to a mutable copy, so the input bitmap is left untouched.
        val sourceBitmap = input.copy(input.config ?: Bitmap.Config.ARGB_8888, true)

        // Set the updated pixels back to the bitmap
        sourceBitmap.setPixels(updatedPixels, 0, width, 0, 0, width, height)
        // Needed so the zeroed pixels render as transparent even when the source reported no
        // alpha.
        sourceBitmap.setHasAlpha(true)

        sourceBitmap
    } catch (e: Throwable) {
        ElriDexLogger.warn(TAG(), e) { "Can't remove color from image: ${e.message}" }
        input
    }

    companion object
}
