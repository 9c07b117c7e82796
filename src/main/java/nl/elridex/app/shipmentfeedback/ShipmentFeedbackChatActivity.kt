/*
 * Shows a shipment feedback chat web page whose URL arrives as an intent extra built by getIntent.
 * The view model acts as the WebView's client and publishes a state and a URL to load; the
 * activity observes both, crossfading between the error panel and the WebView and showing a
 * toolbar spinner while loading. Observers, the retry button and the back-press confirmation are
 * all wired before setForUrl starts the first load. If the extra is missing, the activity logs,
 * shows a toast and finishes.
 */
package nl.elridex.app.shipmentfeedback

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.chrisbanes.insetter.applyInsetter
import nl.elridex.app.R
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.databinding.ActivityShipmentFeedbackChatBinding
import nl.elridex.app.di.AppModuleInjector
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.app.extensions.visible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger

class ShipmentFeedbackChatActivity :
    ViewBindingNavigationActivity(),
    ViewBindingHolder<ActivityShipmentFeedbackChatBinding> by ViewBindingHolderImpl() {

    /**
     * Built directly in the field initializer, so each activity instance gets its own; it is used
     * both as the WebViewClient and as the source of state and URLs.
     */
    val viewModel = ShipmentFeedbackChatViewModel()

    override val moduleInjector get() = AppModuleInjector::class.java

    /**
     * At most one panel is shown. Error shows only the error panel, and OK with isLoading false
     * shows only the WebView. OK with isLoading true hides both, leaving just the toolbar spinner.
     */
    fun animateContainersVisibility(status: ShipmentFeedbackChatViewModel.State) = requireBinding {
        animateVisibility(
            shipmentFeedbackErrorContainer,
            status is ShipmentFeedbackChatViewModel.State.Error
        )
        animateVisibility(
            shipmentFeedbackWebview,
            status is ShipmentFeedbackChatViewModel.State.OK && !status.isLoading
        )
    }

    fun animateVisibility(view: View, shouldBeVisible: Boolean) {
        view.clearAnimation()
        val finalAlpha = if (shouldBeVisible) 1f else 0f
        // Skips the animation when the view already has the target visibility and alpha, e.g. a
        // second Error state while the error panel is already fully shown.
        if ((view.visible == shouldBeVisible) && (view.alpha == finalAlpha)) {
            return
        }
        view.animate()
            .withStartAction {
                // The view is made visible first so that a fade-in from alpha 0 can actually be
                // seen.
                view.visible = true
            }
            .alpha(finalAlpha)
            .withEndAction {
                // The final visibility is applied only after the fade, so a fading-out view stays
                // visible until its alpha reaches 0.
                view.visible = shouldBeVisible
            }.start()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initBinding(ActivityShipmentFeedbackChatBinding.inflate(layoutInflater), this) {
            toolbar.setNavigationIcon(R.drawable.icon_close)
            toolbar.navigationIcon?.setTint(getColorByAttrRef(R.attr.colorOnPrimary))
            toolbar.navigationContentDescription = getString(R.string.a11y_feedback_close_chat_button)

            toolbar.applyInsetter {
                type(statusBars = true, displayCutout = true) {
                    padding(top = true)
                }
            }
            setSupportActionBar(toolbar)

            val url = intent.getStringExtra(SHIPMENT_FEEDBACK_CHAT_URL)
            if (url != null) {
                shipmentFeedbackWebview.webViewClient = viewModel
                shipmentFeedbackWebview.settings.javaScriptEnabled = true
                // Both panels start hidden at alpha 0, so the first state fades its panel in from
                // nothing.
                shipmentFeedbackErrorContainer.alpha = 0f
                shipmentFeedbackErrorContainer.visible = false
                shipmentFeedbackWebview.alpha = 0f
                shipmentFeedbackWebview.visible = false

                viewModel.state.observe(this@ShipmentFeedbackChatActivity) { state ->
                    toolbarProgressIndicator.visible = (state as? ShipmentFeedbackChatViewModel.State.OK)?.isLoading == true
                    animateContainersVisibility(state)
                }

                viewModel.urlToLoad.observe(this@ShipmentFeedbackChatActivity) {
                    shipmentFeedbackWebview.loadUrl(it)
                }

                shipmentFeedbackRetryButton.setOnClickListener {
                    viewModel.onRetryClicked()
                }

                // Back presses always ask for confirmation instead of leaving the chat directly.
                onBackPressedDispatcher.addCallback(
                    this@ShipmentFeedbackChatActivity,
                    object : OnBackPressedCallback(true) {
                        override fun handleOnBackPressed() {
                            showConfirmExitDialog()
                        }
                    }
                )

                shipmentFeedbackContainer.applyInsetter {
                    type(navigationBars = true) {
                        padding(bottom = true)
                    }
                }
                // Called last so every observer and listener above is registered before the view
                // model starts loading.
                viewModel.setForUrl(url)
            } else {
                ElriDexLogger.error(TAG()) { "no url found in Intent" }
                Toast.makeText(this@ShipmentFeedbackChatActivity, R.string.errors_open_url, Toast.LENGTH_LONG).show()
                finish()
            }
        }
    }

    fun showConfirmExitDialog() {
        MaterialAlertDialogBuilder(this).apply {
            setTitle(R.string.shipment_feedback_confirm_exit_title)
            setMessage(R.string.shipment_feedback_confirm_exit_message)

            setPositiveButton(R.string.shipment_feedback_confirm_exit_positive) { _, _ ->
                finish()
            }
            setNegativeButton(R.string.shipment_feedback_confirm_exit_negative) { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
            // Cancelling by tapping outside or pressing back only closes the dialog and keeps the
            // chat open.
            setOnCancelListener { }
            show()
        }
    }

    override fun track() {
        analyticsUseCase.trackState(intent, AnalyticsKey.ChatbotChatvenster)
    }

    companion object {
        /**
         * The key is private, so callers should build the intent with getIntent.
         */
        private const val SHIPMENT_FEEDBACK_CHAT_URL = "SHIPMENT_FEEDBACK_CHAT_URL"

        fun getIntent(context: Context, url: String) =
            Intent(context, ShipmentFeedbackChatActivity::class.java).also {
                it.putExtra(SHIPMENT_FEEDBACK_CHAT_URL, url)
            }
    }
}
