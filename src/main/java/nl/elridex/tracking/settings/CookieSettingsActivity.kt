/*
 * Hosts the cookie settings Compose screen. It renders the view model's state and passes user
 * actions back to it. It reacts to one-off events by finishing, or by showing the consent
 * statements dialog. The view model must be injected before onCreate reaches buildScreenContent.
 */
package nl.elridex.tracking.settings

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.core.view.WindowCompat
import javax.inject.Inject
import nl.elridex.app.tracking.analytics.AnalyticsKey
import nl.elridex.coreui.compose.event.EventConsumer
import nl.elridex.coreui.compose.theme.ElriDexTheme
import nl.elridex.tracking.R
import nl.elridex.tracking.TrackingActivity
import nl.elridex.tracking.settings.ui.CookieSettingsScreen
import nl.elridex.tracking.settings.ui.CookieSettingsViewEvent

class CookieSettingsActivity : TrackingActivity() {
    @Inject
    lateinit var viewModel: CookieSettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The onboarding theme is set before super.onCreate so that it applies to the views
        // created there.
        if (intent.getBooleanExtra("IS_PART_OF_ONBOARDING_FLOW", false)) {
            this.setTheme(R.style.ElriDexTheme_TrakkerTheme)
        }
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        buildScreenContent()
    }

    override fun onStart() {
        super.onStart()
        // Runs in onStart, so the screen is tracked again each time it returns to the foreground.
        analyticsUseCase.trackState(intent, AnalyticsKey.TrackingInstellingenscherm)
    }

    private fun buildScreenContent() = setContent {
        ElriDexTheme {
            EventConsumer(viewModel) { event ->
                when (event) {
                    is CookieSettingsViewEvent.Finish -> onFinish(event.withResult)
                    is CookieSettingsViewEvent.ShowLinks -> showConsentStatementsDialog()
                }
            }
            val state by viewModel.viewState.collectAsState()
            CookieSettingsScreen(
                state = state,
                onAction = viewModel::onAction
            )
        }
    }

    private fun onFinish(withResult: Boolean) {
        // Callers see RESULT_OK only when the event asks for a result. Otherwise the default
        // result is left unchanged.
        if (withResult) setResult(RESULT_OK)
        finish()
    }
}
