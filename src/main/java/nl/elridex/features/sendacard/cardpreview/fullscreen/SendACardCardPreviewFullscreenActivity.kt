/*
 * Shows one side of a card preview full screen: the injected view model's viewData drives a
 * loader, an error dialog or a Picasso image load, and the close button finishes the activity. The
 * preview side travels in the launching Intent, written by createIntent and read back by
 * getPreviewSideFromIntent under the same key, the SendACardPreviewSide class name. The top strip
 * and its separator stay hidden until the image has loaded, and come back only for folded cards
 * showing the content side.
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageButton
import androidx.lifecycle.Observer
import com.squareup.picasso.Callback
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.core.errors.AppError

class SendACardCardPreviewFullscreenActivity : NavigationFeaturesActivity() {
    @Inject
    lateinit var viewModel: SendACardCardPreviewFullscreenViewModel

    override val layoutResource: Int
        get() = nl.tpp.mobile.android.features.R.layout.send_a_card_card_full_preview

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each emission first hides the loader, so only a Loading state leaves it visible; any
        // other status, including ones not matched below, clears it.
        viewModel.viewData.observe(this, Observer { requestStatus ->
            hideLoader()

            when (requestStatus) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> updatePreview(requestStatus.requireData())
                is RequestStatus.Error -> showError(requestStatus.error)
                else -> Unit
            }
        })
        findViewById<ImageButton>(R.id.full_preview_close).setOnClickListener {
            finish()
        }
    }

    fun showError(e: AppError) {
        errorViewHelper.showError(this, e) {
            finish()
        }
    }

    override fun track() {
        analyticsService.trackState(
            intent,
            AnalyticsKey.KaartjeVersturenPreviewDetail,
            TrackingParam.KaartjeVersturenNaam(viewModel.orderCardType)
        )
    }

    fun updatePreview(viewData: SendACardPreviewFullViewData) {
        val topView = findViewById<View>(R.id.send_a_card_edit_full_preview_top)
        // Both views are hidden on every update and shown again only from the load callback below;
        // INVISIBLE keeps the top view's space while GONE collapses the separator.
        topView.visibility = View.INVISIBLE
        val topSeparator = findViewById<View>(R.id.send_a_card_edit_full_preview_top_separator)
        topSeparator.visibility = View.GONE

        // With NO_CACHE, Picasso neither reads nor stores this image in its memory cache, so each
        // update decodes viewData.preview again.
        val call = Picasso.get()
            .load(viewData.preview)
            .memoryPolicy(MemoryPolicy.NO_CACHE)
        call.into(findViewById(R.id.full_preview_content), object : Callback {
            override fun onSuccess() {
                if (viewData.isFoldedSendCardType && viewData.cardSide == SendACardPreviewSide.Content) {
                    findViewById<View>(R.id.send_a_card_edit_full_preview_top).visibility =
                        View.VISIBLE
                    findViewById<View>(R.id.send_a_card_edit_full_preview_top_separator).visibility =
                        View.VISIBLE
                }
            }

            // A failed load leaves the top views hidden and shows no error.
            override fun onError(e: Exception) = Unit
        })
    }

    companion object {
        fun createIntent(previousActivity: Activity, preview: SendACardPreviewSide): Intent {
            val intent = Intent(previousActivity, SendACardCardPreviewFullscreenActivity::class.java)
            intent.putExtra(SendACardPreviewSide::class.java.name, preview)
            return intent
        }

        fun getPreviewSideFromIntent(intent: Intent): SendACardPreviewSide? {
            // The as? cast yields null when the extra is missing or of another type, leaving the
            // caller to choose a default.
            return intent.getSerializableExtra(SendACardPreviewSide::class.java.name) as? SendACardPreviewSide
        }
    }
}
