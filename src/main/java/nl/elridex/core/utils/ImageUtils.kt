package nl.elridex.core.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import java.io.ByteArrayOutputStream
import nl.elridex.core.logging.ElriDexLogger

/**
 * Compresses the image to a size smaller than the provided approximate size in bytes
 *
 * @param compressFormat The format to compress the image to.
 * @param byteArray The encoded image to compress
 * @param approximateSizeInBytes The approximate size in bytes that the image should be smaller than
 */
fun compressImage(
    compressFormat: Bitmap.CompressFormat,
    byteArray: ByteArray,
    approximateSizeInBytes: Int
): ByteArray? {
    ElriDexLogger.debug("compressImage") {
        "Compressing image and converting it to ${compressFormat.name}... Current size: ${byteArray.size}"
    }
    var quality = 100
    var decodedBitmap = byteArray
    // The loop stops once the bytes fit or the quality would go below 40. Quality steps 90, 80,
    // 70, 60, 50, 40, so there are at most six passes.
    while (decodedBitmap.size > approximateSizeInBytes && quality >= 50) {
        // Each pass decodes the output of the previous pass, so the losses from each pass add up.
        val bitmap = decodedBitmap.let { BitmapFactory.decodeByteArray(it, 0, decodedBitmap.size) } ?: return null
        quality -= 10
        val stream = ByteArrayOutputStream()
        /*
            The second parameter, quality, adjusts the percentage to compress the image to.
            Depending on the approx size given, this might not reach the required size.
         */
        bitmap.compress(compressFormat, quality, stream)
        decodedBitmap = stream.toByteArray()
    }
    ElriDexLogger.debug("compressImage") {
        "Finished image compression and conversion. Compressed size: ${decodedBitmap.size}"
    }

    // Null means the size limit was still not met after the last pass. Input that already fits is
    // returned unchanged.
    return if (decodedBitmap.size > approximateSizeInBytes) null else decodedBitmap
}

/*
    Rotates and/or flips the bitmap according to the given EXIF orientation.
    Returns null when there is not enough memory to create the rotated bitmap.
 */
fun Bitmap.rotateBitmap(orientation: Int): Bitmap? {
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_NORMAL -> return this
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
            matrix.setRotate(180f)
            // A 180 degree turn followed by a horizontal mirror gives a vertical flip.
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(-90f)
            matrix.postScale(-1f, 1f)
        }
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(-90f)
        else -> return this
    }

    // The source bitmap is recycled only after the rotated copy exists. If memory runs out, the
    // source is left as it was.
    return try {
        val bmRotated = Bitmap.createBitmap(this, 0, 0, this.width, this.height, matrix, true)
        // Callers must not use the receiver after a rotation that succeeds.
        this.recycle()
        bmRotated
    } catch (e: OutOfMemoryError) {
        ElriDexLogger.error("rotateBitmap") { "Out of memory error while rotating bitmap" }
        null
    }
}
