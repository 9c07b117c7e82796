/*
 * Writes a bitmap into a cache directory as a file named after the given name, compressed in the
 * chosen format. The file work runs on the IO dispatcher, and a debug log marks the start and the
 * end.
 */
package nl.elridex.dynamicui.viewmodel.card.utils

import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl.elridex.core.logging.ElriDexLogger

internal suspend fun cacheBitmap(
    cacheDir: File,
    name: String,
    bitmap: Bitmap,
    compressFormat: CompressFormat,
    recycleBitmap: Boolean = true,
) {
    ElriDexLogger.debug("cacheBitmap") { "Caching bitmap with name: $name starting" }

    // Only PNG gets a png extension; JPEG and every other format, WEBP included, are saved with
    // jpg.
    val fileExtension = when (compressFormat) {
        CompressFormat.PNG -> "png"
        else -> "jpg"
    }
    withContext(Dispatchers.IO) {
        val imageFile = File(cacheDir, "$name.$fileExtension")
        if (!imageFile.exists()) {
            imageFile.createNewFile()
        }
        val fos = FileOutputStream(imageFile)
        // Quality 100 is the top of the 0–100 range, and PNG ignores it because it is lossless.
        bitmap.compress(compressFormat, 100, fos)
        // Recycling is the default and frees the bitmap's pixels, so callers that still need to
        // draw it must pass false.
        if (recycleBitmap) {
            bitmap.recycle()
        }
        fos.flush()
        fos.close()
    }
    ElriDexLogger.debug("cacheBitmap") { "Caching bitmap with name: $name completed" }
}
