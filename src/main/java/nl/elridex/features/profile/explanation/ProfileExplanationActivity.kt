/*
 * Shows four slides about what an account offers and lets the user log in from them. The slides
 * are given to the base activity in onCreate. Each page change looks up the slide at that position
 * and sends its analytics key with the intent. The primary action runs the login prompt in a
 * coroutine and closes the screen only on a successful login, and the secondary action just closes
 * it.
 */
package nl.elridex.features.profile.explanation

import android.os.Bundle
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.explanation.AbstractExplanationActivity
import nl.elridex.features.explanation.ExplanationAction
import nl.elridex.features.explanation.ExplanationSlide
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.auth.LoginPromptResult
import nl.tpp.mobile.android.features.R

/**
 * This class is responsible for explaining what a user can do with an account.
 */
class ProfileExplanationActivity : AbstractExplanationActivity() {

    /**
     * Filled by field injection, so it must be set before openLoginFlow runs, or reading this
     * lateinit field throws.
     */
    @Inject
    lateinit var authenticationService: AuthenticationService

    /**
     * The order sets the page positions: page 0 is key "1" and page 3 is key "4", which
     * pageChangedCallback relies on when it indexes by position.
     */
    private val slides = listOf(
        ExplanationSlide(
            key = "1",
            title = R.string.profile_explanation_matching_title,
            message = R.string.profile_explanation_matching_text,
            analyticsKey = AnalyticsKey.AccountUitlegMijnpost,
            illustration = R.drawable.illustration_bus_notification
        ),
        ExplanationSlide(
            key = "2",
            title = R.string.profile_explanation_reroute_title,
            message = R.string.profile_explanation_reroute_text,
            analyticsKey = AnalyticsKey.AccountUitlegHerrouteren,
            illustration = R.drawable.illustration_clock
        ),
        ExplanationSlide(
            key = "3",
            title = R.string.profile_explanation_mymail_title,
            message = R.string.profile_explanation_mymail_text,
            analyticsKey = AnalyticsKey.AccountUitlegMijnpost,
            illustration = R.drawable.illustration_mail_check
        ),
        ExplanationSlide(
            key = "4",
            title = R.string.profile_explanation_send_title,
            message = R.string.profile_explanation_send_text,
            analyticsKey = AnalyticsKey.AccountUitlegVersturen,
            illustration = R.drawable.illustration_printer
        )
    )

    /**
     * Function references, so the base activity calls openLoginFlow or finish when the matching
     * button is pressed.
     */
    override val primaryAction = ExplanationAction(R.string.profile_explanation_submit, ::openLoginFlow)
    override val secondaryAction = ExplanationAction(R.string.profile_explanation_cancel, ::finish)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set after super.onCreate, so the base activity has built its views before the slides
        // reach it.
        setSlides(slides)
    }

    fun openLoginFlow() {
        launch {
            try {
                // Suspends until the login prompt returns a result.
                val authenticationResponse = authenticationService.promptAuthentication(this@ProfileExplanationActivity)

                // Any other result leaves the explanation open, so the user can try again or
                // cancel.
                if (authenticationResponse is LoginPromptResult.UserSuccessful) {
                    finish()
                }
            } catch (exception: Exception) {
                Snackbar
                    .make(viewPager, R.string.login_failed, Snackbar.LENGTH_SHORT)
                    .apply { show() }
            }
        }
    }

    override fun pageChangedCallback(position: Int) {
        // Position must be 0 to 3, or the list lookup throws.
        val slide = slides[position]

        analyticsService.trackState(intent, slide.analyticsKey)
    }

    // Tracking is done per page in pageChangedCallback.
    override fun track() {}
}
