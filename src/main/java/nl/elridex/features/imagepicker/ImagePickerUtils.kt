/*
 * The chooser wraps a get-content request for any image type under the caller's title; the chosen
 * URI is read from the result intent's data.
 */
package nl.elridex.features.imagepicker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/**
 * Picks a photo from the gallery and reads the chosen one back as a bitmap.
 */
class ImagePickerUtils {

    fun getChooserIntent(context: Context, title: String): Intent =
        Intent.createChooser(Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), title)

    fun getImageUriFromIntentResult(context: Context, data: Intent?): Uri? = data?.data

    /**
     * Null when the resolver returns no stream or the content cannot be decoded as an image; use
     * closes the stream either way.
     */
    fun getBitmapFromUri(context: Context, uri: Uri): Bitmap? =
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
}
