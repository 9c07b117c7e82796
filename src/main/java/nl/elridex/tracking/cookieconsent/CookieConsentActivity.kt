/*
 * Onboarding screen for tracking consent, built in Compose. The view model supplies state that
 * drives CookieConsentScreen and one-off events that the activity turns into navigation, the
 * statements dialog or a toast. A Finish event or a RESULT_OK from tracking settings both launch
 * the next onboarding step before this screen finishes.
 */
package nl.elridex.tracking.cookieconsent

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import javax.inject.Inject
import nl.elridex.app.extensions.setFinishAffinityOnBackPressedCallback
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.navigation.OnboardingScreen
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.coreui.compose.event.EventConsumer
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.tracking.TrackingActivity
import nl.elridex.tracking.cookieconsent.ui.CookieConsentScreen
import nl.elridex.tracking.cookieconsent.ui.CookieConsentViewEvent

class CookieConsentActivity : TrackingActivity(), OnboardingScreen {

    @Inject
    lateinit var viewModel: CookieConsentViewModel

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    @Inject
    lateinit var trackingService: TrackingService

    /**
     * It is assigned in onCreate because the Activity Result API requires registration before the
     * activity reaches STARTED.
     */
    private lateinit var getSettingsWithResultLauncher: ActivityResultLauncher<Intent>

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Onboarding setup runs when the window is attached, which happens after onCreate has
        // built the content.
        onboardingFlowUseCase.setupOnboarding(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getSettingsWithResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { activityResult ->
            when (activityResult.resultCode) {
                // Only RESULT_OK leaves onboarding; any other result, such as a cancelled settings
                // screen, keeps this screen open.
                RESULT_OK -> finishActivity()
            }
        }

        // Content is drawn edge to edge, so the Compose screen has to handle system bar insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        setFinishAffinityOnBackPressedCallback()
        buildScreenContent()
    }

    override fun onStart() {
        super.onStart()
        // Tracking runs on every start, so returning from settings without RESULT_OK reports this
        // screen again.
        track()
    }

    override fun track() = analyticsUseCase.trackState(intent, AnalyticsKey.TrackingToestemmingscherm)

    private fun buildScreenContent() {
        setContent {
            ElriDexTheme {
                // Each event is handled once; Finish and NavigateToSettings lead away from the
                // screen, and ShowLinks opens the dialog inherited from TrackingActivity.
                EventConsumer(viewModel) { event ->
                    when (event) {
                        is CookieConsentViewEvent.Finish -> finishActivity()
                        is CookieConsentViewEvent.ShowLinks -> showConsentStatementsDialog()
                        is CookieConsentViewEvent.ShowError -> showErrorMessage(event.message)
                        is CookieConsentViewEvent.NavigateToSettings -> navigateToTrackingSettings()
                    }
                }
                val state by viewModel.viewState.collectAsState()
                CookieConsentScreen(state, viewModel::onAction)
            }
        }
    }

    private fun finishActivity() {
        // The next onboarding screen is chosen through onboardingFlowUseCase and started before
        // this activity finishes.
        launchNextInOrder(this, onboardingFlowUseCase)
        finish()
    }

    private fun navigateToTrackingSettings() {
        // The settings result comes back through the launcher registered in onCreate.
        getSettingsWithResultLauncher.launch(FeatureModule.TrackingSettings(this, true).get())
    }

    private fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()
    }
}
