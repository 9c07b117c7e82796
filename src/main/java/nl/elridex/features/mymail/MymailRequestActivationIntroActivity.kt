/*
 * Explains mail activation and starts it once the user is logged in. A tap on the button either
 * asks the AccountNavigationViewModel for the mail route directly, or first logs in with the
 * MyMailActivation tag, so the loginActionEvent observer asks for the route afterwards. Three
 * LiveData streams drive the screen: login status, the login action event and the route status. A
 * successful route status hands its Intent to goToMymailLandingWithoutBackstack.
 */
package nl.elridex.features.mymail

import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.main.MainActivity
import nl.elridex.features.profile.accountnavigation.AccountNavigationViewModel
import nl.elridex.features.profile.accountnavigation.ActionOnSuccessfulLogin
import nl.elridex.core.errors.AppError
import nl.elridex.services.services.auth.AuthenticationService

class MymailRequestActivationIntroActivity : NavigationFeaturesActivity() {
    override val layoutResource: Int get() = nl.tpp.mobile.android.features.R.layout.activity_mymail_request_activation_intro

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.MijnpostAanmeldenAdresvalidatieUitleg)
    }

    @Inject lateinit var authenticationService: AuthenticationService
    @Inject lateinit var viewModel: AccountNavigationViewModel
    /**
     * Fully qualified class name, so the next step is launched by name through setClassName rather
     * than by class reference.
     */
    val nextStep = "nl.elridex.features.mymail.MymailRequestActivationActivity"

    fun goToMymailLandingWithoutBackstack(intent: Intent) {
        // When the returned intent names this activity's localClassName, it is replaced by
        // nextStep; any other intent is launched as given.
        val targetIntent = if (intent.component?.className == this.localClassName) {
            Intent().setClassName(this, nextStep)
        } else {
            intent
        }
        val passportIntent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        // Both intents go out as one stack: MainActivity with CLEAR_TOP at the bottom and the
        // target on top, so back from the target lands on the main screen. FLAG_ONE_SHOT lets this
        // PendingIntent be sent only once.
        PendingIntent.getActivities(this, 0, arrayOf(passportIntent, targetIntent), PendingIntent.FLAG_ONE_SHOT).send()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<Button>(R.id.mymail_intro_submit_button).setOnClickListener {
            startMyMailActivation()
        }
        startObserving()
    }

    fun startMyMailActivation() {
        if (authenticationService.isUserAuthenticated()) {
            viewModel.retrieveMyMailIntent(this)
        } else {
            viewModel.login(this@MymailRequestActivationIntroActivity, ActionOnSuccessfulLogin.MyMailActivation)
        }
    }

    fun startObserving() {
        viewModel.loginActionEvent.observe(
            this,
            Observer { actionOnSuccessfulLogin ->
                if (actionOnSuccessfulLogin == ActionOnSuccessfulLogin.MyMailActivation) {
                    viewModel.retrieveMyMailIntent(this)
                }
            }
        )

        viewModel.loginRequestStatus.observe(
            this,
            Observer {
                when (it) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> hideLoader()
                    is RequestStatus.Error -> {
                        // For an Exception whose cause has a cause of its own, that inner cause is
                        // converted with AppError.toAppError; otherwise the raw error is shown.
                        val error = ((it.error as? Exception)?.cause?.cause)?.let(AppError.Companion::toAppError) ?: it.error
                        errorViewHelper.showError(this, error) { hideLoader() }
                    }
                }
            }
        )

        viewModel.myMailRouteRequestStatus.observe(
            this,
            Observer {
                // The loader is hidden for every status first, and Loading shows it again right
                // after.
                hideLoader()
                when (it) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> {
                        goToMymailLandingWithoutBackstack(it.requireData())
                    }
                    is RequestStatus.Error -> errorViewHelper.showError(this, error = it.error)
                }
            }
        )
    }
}
