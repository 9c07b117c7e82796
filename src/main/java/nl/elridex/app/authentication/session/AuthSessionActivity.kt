/*
 * Hosts the Compose session screen, drawn from the view model's state. The view model's one-off
 * events become Android actions: start login, show a toast, ask the view model to log out, or
 * finish. viewModel.start() is called after setContent.
 */
package nl.elridex.app.authentication.session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dagger.android.support.DaggerAppCompatActivity
import javax.inject.Inject
import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.authentication.session.view.AuthSessionScreen
import nl.elridex.app.di.AppModuleInjector
import nl.elridex.app.navigation.FeatureModuleNavigator
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.coreui.compose.event.EventConsumer
import nl.elridex.coreui.compose.theme.ElriDexTheme

/**
 * The session-expired screen (FeatureModule.AuthSession): log in again, or continue logged out,
 * which logs the user out. The screen closes when either has finished.
 */
class AuthSessionActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var onboardingFlowUseCase: OnboardingFlowUseCase

    @Inject
    lateinit var viewModel: AuthSessionViewModel

    @Inject
    lateinit var analyticsUseCase: AnalyticsUseCase

    override fun onCreate(savedInstanceState: Bundle?) {
        (application as FeatureModuleNavigator).provideModuleInjector(AppModuleInjector::class.java)
        super.onCreate(savedInstanceState)

        setContent {
            ElriDexTheme {
                val viewState by viewModel.viewState.collectAsState()
                AuthSessionScreen(viewState)
                // Events are consumed inside the composition and passed to onEvent.
                EventConsumer(viewModel) { event -> onEvent(event) }
            }
        }
        viewModel.start()
    }

    private fun onEvent(event: AuthSessionViewEvent) {
        when (event) {
            is AuthSessionViewEvent.OnLoginStart ->
                startActivity(AuthenticationActivity.createAuthenticationStartIntent(this, event.params))
            is AuthSessionViewEvent.OnLoginError ->
                Toast.makeText(this, event.message, Toast.LENGTH_LONG).show()
            // Continuing logged out only sends a Logout action; the activity stays open until an
            // OnFinishActivity event arrives.
            AuthSessionViewEvent.OnContinueAsLogout -> viewModel.onAction(AuthSessionAction.Logout)
            AuthSessionViewEvent.OnFinishActivity -> {
                // A session that expired during onboarding hands over to the onboarding's next step.
                if (onboardingFlowUseCase.onboardingInProgress) onboardingFlowUseCase.launchNextStep(this)
                finish()
            }
        }
    }

    companion object {
        fun getIntent(context: Context): Intent = Intent(context, AuthSessionActivity::class.java)
    }
}
