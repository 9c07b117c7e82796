/*
 * Builds the app's activities with Robolectric and checks what follows each action: the intents
 * started, the settings stored and the cleanup done. Each test acts through a screen's view model
 * or menu. The component is the application's own, so a value written through one use case is read
 * back through another. Each test sets the country, terms and consent state it depends on. A stub
 * server runs for the life of the test instance.
 */
package nl.elridex.app

import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.widget.Toolbar
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.authentication.session.AuthSessionAction
import nl.elridex.app.authentication.session.AuthSessionActivity
import nl.elridex.app.authentication.session.view.AuthSessionScreenViewState
import nl.elridex.app.countryselection.CountrySelectionActivity
import nl.elridex.app.countryselection.ui.CountrySelectionViewState
import nl.elridex.app.countryselection.utils.CountrySelectionAction
import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.onboarding.TourSlidesActivity
import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity
import nl.elridex.app.splash.SplashActivity
import nl.elridex.app.tracking.analytics.AnalyticsListener
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import java.io.File
import java.time.Duration

/**
 * The app's own screens as the application joins them: country selection hands over to the next
 * onboarding step, the session-expired screen logs in (with PKCE, for the configured client) or
 * continues logged out, the last onboarding step opens Home, the shipment feedback chat opens on its page,
 * a logout resets the app, and analytics waits for tracking consent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class AppScreensTest {
    private val app = ApplicationProvider.getApplicationContext<ElriDexApplication>()
    /**
     * The application also acts as the component provider, and every use case below comes from
     * this one component.
     */
    private val component = (app as AppComponentProvider).provideAppComponent()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    /** Runs the main looper until [done] holds; work on other threads (the server) gets time. */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    @Test
    fun choosingACountryMovesOnboardingToTheNextStep() {
        val activity = Robolectric.buildActivity(CountrySelectionActivity::class.java).setup().get()
        // Any other view state keeps the wait going until the manual picker appears.
        val picker = awaitMain { activity.viewModel.viewState.value as? CountrySelectionViewState.ManualCountrySelection }
        val belgium = picker.countries.first { it.value == Country.BE }

        activity.viewModel.onAction(CountrySelectionAction.OnConfirmManualCountrySelection(belgium))

        // nextStartedActivity is null until an activity has been started, so this waits for it.
        val next = awaitMain { shadowOf(activity).nextStartedActivity }
        // The first call gets the use case and the second runs it, returning the stored country.
        assertEquals(Country.BE, component.getCountrySelectionUseCase()())
        // The next step is checked by its class name as a string.
        assertEquals("nl.elridex.features.onboarding.terms.TermsAndConditionsActivity", next.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun loginIntentCarriesThePkceChallengeAndTheConfiguredClientId() {
        // NL is stored first so the expected client id is the NL one.
        component.updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.NL))
        val activity = Robolectric.buildActivity(AuthSessionActivity::class.java).setup().get()

        activity.viewModel.onAction(AuthSessionAction.Login)

        val started = awaitMain { shadowOf(activity).nextStartedActivity }
        assertEquals(AuthenticationActivity::class.java.name, started.component?.className)
        // The authorize URI travels as the data of an intent nested in the started intent's
        // extras.
        @Suppress("DEPRECATION")
        val authorize = started.getParcelableExtra<Intent>("authIntent")!!.data!!
        assertEquals(app.getString(nl.elridex.data.R.string.authentication_client_id_nl), authorize.getQueryParameter("client_id"))
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"))
        // A base64url SHA-256 digest without padding is 43 characters long.
        assertTrue(authorize.getQueryParameter("code_challenge")!!.length >= 43)
    }

    @Test
    fun sessionExpiredScreenOffersLoginAndClosesWhenContinuingLoggedOut() {
        val activity = Robolectric.buildActivity(AuthSessionActivity::class.java).setup().get()
        // Read without waiting, so the content state must already be set once setup returns.
        val content = activity.viewModel.viewState.value as AuthSessionScreenViewState.Content
        assertEquals(app.getString(R.string.auth_session_expired_prompt_message), content.title)
        assertEquals(app.getString(R.string.auth_session_expired_prompt_positive_button), content.loginButtonText)

        activity.viewModel.onAction(AuthSessionAction.ContinueAsLoggedOut)

        // takeIf yields null while the activity is not finishing, so this waits for the finish.
        awaitMain { activity.isFinishing.takeIf { it } }
        assertFalse(component.getIsUserAuthenticatedUseCase()())
    }

    @Test
    fun finishingOnboardingOpensHomeByItsClassName() {
        // With the country, terms and tracking consent already set, the splash screen's first
        // started activity is the one passed to TourSlidesActivity below.
        component.updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.NL))
        component.setHasCompletedTermsAndConditionsUseCase()(true)
        runBlocking { component.trackingService().acceptAll() }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val tour = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(TourSlidesActivity::class.java, tour).setup().get()

        // The toolbar's home item ends the tour.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))

        assertEquals("nl.elridex.features.main.MainActivity", shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theShipmentFeedbackChatOpensOnItsPage() {
        // The chat page's URL on the stub server; the WebView must load exactly this URL.
        val url = "${server.baseUrl}web/feedback-positive-3SABC1234567"
        val chat = Robolectric.buildActivity(ShipmentFeedbackChatActivity::class.java, ShipmentFeedbackChatActivity.getIntent(app, url)).setup().get()

        assertFalse(chat.isFinishing)
        assertEquals(app.getString(R.string.a11y_feedback_close_chat_button), chat.findViewById<Toolbar>(R.id.toolbar).navigationContentDescription)
        // lastLoadedUrl stays null until the WebView loads something, so the test waits for it.
        assertEquals(url, awaitMain { shadowOf(chat.findViewById<WebView>(R.id.shipment_feedback_webview)).lastLoadedUrl })
    }

    @Test
    fun aLogoutClearsCachesAndUserDataButKeepsTheCountry() {
        component.updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.BE))
        component.setHasCompletedTermsAndConditionsUseCase()(true)
        // A file in the screen cache that the logout must delete.
        val cached = File(app.filesDir, "ScreenCache/home").apply { parentFile!!.mkdirs(); writeText("screen") }

        runBlocking { component.logoutUserUseCase()() }

        // Waits until both the cache file is gone and terms acceptance is cleared, since the test
        // does not assume this is finished when the use case returns.
        awaitMain { (!cached.exists() && !component.preferenceService().termsAndConditionsAccepted).takeIf { it } }
        assertEquals(Country.BE, component.getCountrySelectionUseCase()())
    }

    @Test
    fun analyticsLoadsThroughItsDynamicModuleAndTracksStatesOnlyWithConsent() {
        val analytics = component.analyticsUseCase()
        // A copy-on-write list lets the listener add states from another thread while the test
        // reads them.
        val states = java.util.concurrent.CopyOnWriteArrayList<String>()
        val listener = object : AnalyticsListener {
            override fun newAction(key: String, fullIdentifier: String, params: Map<String, String>) = Unit
            override fun newState(key: String, fullIdentifier: String, params: Map<String, String>) { states += key }
        }
        component.updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.BE))
        runBlocking { component.trackingService().acceptAll() }
        // Each round sets the listener again and tracks the state again, until one round records a
        // key. The first recorded key ends the wait.
        awaitMain {
            analytics.setListener(listener)
            analytics.trackState(null, "consented", emptyList())
            states.firstOrNull()
        }

        // After consent is declined, one state is tracked, and the sleep gives it 300 ms to show
        // up if it is recorded at all.
        runBlocking { component.trackingService().declineAll() }
        analytics.trackState(null, "declined", emptyList())
        Thread.sleep(300)

        // Compared as a set, so repeated consented entries from the retry loop count once.
        assertEquals(setOf("consented"), states.toSet())
    }
}
