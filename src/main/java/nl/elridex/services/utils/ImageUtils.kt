package nl.elridex.services.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import nl.elridex.core.logging.ElriDexLogger

/**
 * Compress image to a smaller size
 * @param compressFormat compress image to [Bitmap.CompressFormat] in which the image needs to be stored
 * @param byteArray the image to compress
 * @param maximumSize if an image is bigger than this size, lower its quality until it is not, down to a quality of 40
 * @return the compressed image, or null if it is still bigger than [maximumSize]
 */
fun compressImage(
    compressFormat: Bitmap.CompressFormat,
    byteArray: ByteArray,
    maximumSize: Int
): ByteArray? {
    ElriDexLogger.debug(tag = "compressImage") { "Compressing image and converting it to ${compressFormat.name}... Current size: ${byteArray.size}" }
    var compressedImage = byteArray
    var percentage = 100

    // Each pass lowers the quality by 10, running at most six passes at qualities 90, 80, 70, 60,
    // 50 and 40. Input already within the limit is returned without being decoded.
    while (compressedImage.size > maximumSize && percentage >= 50) {
        val width = percentage - 10

        // Each pass decodes the previous pass's output, so losses from lossy formats add up
        // between passes.
        val bitmap = BitmapFactory.decodeByteArray(compressedImage, 0, compressedImage.size) ?: return null

        val stream = ByteArrayOutputStream()
        // Despite its name, width holds the quality argument passed to compress.
        bitmap.compress(compressFormat, width, stream)
        val byteArray: ByteArray = stream.toByteArray()

        compressedImage = byteArray

        percentage -= 10
    }

    ElriDexLogger.debug(tag = "compressImage") { "Finished image compression and conversion. Compressed size: ${compressedImage.size}" }

    // Null means the image still exceeds maximumSize after the lowest quality.
    return if (compressedImage.size <= maximumSize) {
        compressedImage
    } else null
}

/**
 * Rotate a bitmap so it shows up with the correct orientation.
 * @param orientation Orientation in which the bitmap needs to be
 */
fun Bitmap.rotateBitmap(orientation: Int): Bitmap? {

    val matrix = Matrix()
    when (orientation) {
        // Normal and unknown orientations return the receiver itself, not a copy, and it is not
        // recycled.
        ExifInterface.ORIENTATION_NORMAL -> return this
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1.toFloat(), 1.toFloat())
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180.toFloat())
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180.toFloat())
            matrix.postScale(-1.toFloat(), 1.toFloat())
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90.toFloat())
            matrix.postScale(-1.toFloat(), 1.toFloat())
        }
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90.toFloat())
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90.toFloat())
            matrix.postScale(-1.toFloat(), 1.toFloat())
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90.toFloat())
        else -> return this
    }

    return try {
        val bmRotated = Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
        // The source is recycled only after the copy succeeds, so callers must stop using the
        // receiver once a rotated bitmap is returned.
        recycle()
        bmRotated
    } catch (e: OutOfMemoryError) {
        ElriDexLogger.error(tag = "rotateBitmap") { "Out of memory error while rotating bitmap" }
        // If memory runs out, the source is left unrecycled and null is returned.
        null
    }
}
