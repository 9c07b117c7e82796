/*
 * Shows the tracking consent screen. Accepting saves consent for all tracking in the background
 * and closes the screen. Opening the settings screen keeps this screen open until settings returns
 * RC_FINISH. The statements text opens the cookie and privacy links dialog, and track reports the
 * screen to analytics.
 */
package nl.elridex.tracking.consent

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import androidx.lifecycle.lifecycleScope
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elridex.app.Trackable
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.services.extensions.TAG
import nl.elridex.services.logging.ElriDexLogger
import nl.elridex.tracking.TrackingActivity
import nl.elridex.tracking.databinding.ActivityConsentBinding
import nl.elridex.tracking.showStatementsDialog
import nl.tpp.mobile.android.tracking.R

internal class ConsentActivity : TrackingActivity(), Trackable,
    ViewBindingHolder<ActivityConsentBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var trackingService: TrackingService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = ActivityConsentBinding.inflate(layoutInflater)
        initBinding(binding, this) {
            // The overload that takes flags exists from API 24 (N); older devices use the
            // deprecated one-argument form.
            consentStatements.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(resources.getString(R.string.consent_statements), Html.FROM_HTML_MODE_LEGACY)
            } else {
                @Suppress("DEPRECATION")
                Html.fromHtml(resources.getString(R.string.consent_statements))
            }
            consentStatements.setOnClickListener { showStatementsDialog() }

            consentAccept.setOnClickListener {
                // saveAcceptAll only launches the save, so finish runs without waiting for it.
                saveAcceptAll()
                finish()
            }

            consentSettings.setOnClickListener {
                // The screen is started for a result so that onActivityResult can also close this
                // screen when settings finishes.
                with(FeatureModule.TrackingSettings(this@ConsentActivity, false).get()) {
                    startActivityForResult(this, RC_SHOW_SETTINGS)
                }
            }

            // Top padding follows the status bar and cutout, and bottom padding follows the
            // navigation bar and gesture areas, so that no content sits under system UI.
            consentLayout.applyInsetter {
                type(statusBars = true, displayCutout = true) {
                    padding(top = true)
                }
            }
            consentBottomLayout.applyInsetter {
                type(navigationBars = true, systemGestures = true, mandatorySystemGestures = true) {
                    padding(bottom = true)
                }
            }
        }
    }

    /**
     * Back closes this activity and the activities below it in the task, so the app cannot be
     * reached without making a choice.
     */
    override fun onBackPressed() {
        finishAffinity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            RC_SHOW_SETTINGS -> {
                // Any other result, including a cancel, leaves the consent screen open.
                when (resultCode) {
                    RC_FINISH -> finish()
                }
            }
        }
    }

    fun saveAcceptAll() {
        lifecycleScope.launch {
            try {
                trackingService.acceptAll()
            } catch (e: Exception) {
                ElriDexLogger.error(TAG(), e) { "Failed to save consent" }
            }
        }
    }

    override fun track() {
        analyticsUseCase.trackState(intent, AnalyticsKey.TrackingToestemmingscherm)
    }

    companion object {
        /**
         * RC_FINISH is compared with the settings screen's result code, so that screen must return
         * this same value to close consent.
         */
        private const val RC_SHOW_SETTINGS = 568
        private const val RC_FINISH = 754
    }
}
