/*
 * Shows a mail letter image full screen with pinch zoom. onCreate shows a loader and asks Picasso
 * for the URL passed in through createIntent. On success it hides the loader and hands the bitmap
 * to the zoomable view. On failure the screen closes.
 */
package nl.elridex.features.mymail

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity

class MailLetterZoomActivity : NavigationFeaturesActivity() {
    override val layoutResource = nl.tpp.mobile.android.features.R.layout.activity_mail_letter_zoom

    /**
     * Read lazily on first access, which happens in onCreate. The activity must be started through
     * createIntent so that this extra is present as a String.
     */
    val imageUrl: String by lazy(LazyThreadSafetyMode.NONE) { intent.getSerializableExtra(EXTRA_IMAGE_URL) as String }

    // Picasso holds its targets weakly, so the activity keeps this one alive while the image loads.
    private var letterTarget: Target? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showLoader()

        Picasso.get().load(imageUrl)
            .config(Bitmap.Config.RGB_565)
            .into(object : Target {
                override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
                }

                override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                    hideLoader()

                    // A null bitmap returns early, which leaves the loader hidden and the view
                    // empty.
                    findViewById<SubsamplingScaleImageView>(R.id.image).setImage(ImageSource.bitmap(bitmap ?: return))
                }

                override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                    // If the load fails, the screen closes rather than staying on the loader.
                    finish()
                }
            }.also { letterTarget = it })
    }

    override fun track() {}

    companion object {
        private const val EXTRA_IMAGE_URL = "imageurl"

        /**
         * Stores the URL under the same key that imageUrl reads back.
         */
        fun createIntent(context: Context, imageUrl: String): Intent =
            Intent(context, MailLetterZoomActivity::class.java).putExtra(EXTRA_IMAGE_URL, imageUrl)
    }
}
