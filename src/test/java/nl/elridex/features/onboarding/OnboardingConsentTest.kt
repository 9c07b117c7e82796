/*
 * Drives two onboarding screens end to end against a StubServer after a real sign-in. The @Before
 * logIn runs the session screen's login and reads the sign-in page's redirect directly over HTTP.
 * It hands that redirect back to AuthenticationActivity, so every test starts with an
 * authenticated user and one account on the server. Each test opens a screen with the intent
 * FeatureModule builds and waits on the main looper for its Content state. It then acts through
 * the view model and checks the server's account, the local preferences and the screen started
 * next.
 */
package nl.elridex.features.onboarding

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.activity.AuthenticationActivity
import nl.elridex.app.authentication.session.AuthSessionAction
import nl.elridex.app.authentication.session.AuthSessionActivity
import nl.elridex.app.di.AppComponentProvider
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.features.onboarding.consent.AdvertisementConsentAction
import nl.elridex.features.onboarding.consent.AdvertisementConsentActivity
import nl.elridex.features.onboarding.consent.ui.AdvertisementConsentViewState
import nl.elridex.features.onboarding.terms.TermsAndConditionsAction
import nl.elridex.features.onboarding.terms.TermsAndConditionsActivity
import nl.elridex.features.onboarding.terms.ui.TermsAndConditionsViewState
import nl.elridex.stubserver.StubServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account's onboarding steps, opened as the onboarding flow opens them (FeatureModule), for a
 * user logged in through the app's own sign-in against the stand-in server: each stores the
 * choice on the server and locally, and hands over to the next step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class OnboardingConsentTest {
    private val app = ApplicationProvider.getApplicationContext<ElriDexApplication>()
    private val component = (app as AppComponentProvider).provideAppComponent()
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and stopServer
     * ends it afterwards.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Polls until done returns non-null. Each of at most 800 rounds advances the main looper by 50
     * ms and then sleeps 25 ms of real time. A wait therefore fails with "timed out" after about
     * 40 s of looper time and 20 s of wall time.
     */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** Logs in as the session screen does; the stand-in's authorize page answers with its redirect at once. */
    @Before
    fun logIn() {
        component.updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.NL))
        // A browser is installed, for the sign-in page.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_VIEW, Uri.parse("http://www.example.com")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        val session = Robolectric.buildActivity(AuthSessionActivity::class.java).setup().get()
        session.viewModel.onAction(AuthSessionAction.Login)
        // Login starts AuthenticationActivity. Its intent is taken from the session screen's
        // shadow and used to build that activity, which in turn starts the browser for the sign-in
        // page.
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, awaitMain { shadowOf(session).nextStartedActivity }).setup()
        // The browser's URL is fetched directly instead of through a browser.
        val page = URL(shadowOf(auth.get()).nextStartedActivity.data.toString()).openConnection() as HttpURLConnection
        // With redirects off, the response keeps the Location header that a browser would have
        // followed back into the app.
        page.instanceFollowRedirects = false
        // The redirect arrives as a new intent, and a pause and resume then run the lifecycle as
        // on return from the browser.
        auth.newIntent(AuthenticationActivity.createResponseHandlingIntent(app, Uri.parse(page.getHeaderField("Location")))).pause().resume()
        // takeIf turns false into null, so the wait lasts until the user counts as authenticated.
        awaitMain { component.getIsUserAuthenticatedUseCase()().takeIf { it } }
    }

    /**
     * single() throws unless the server holds exactly one account, so the tests rely on logIn
     * leaving exactly one there.
     */
    private val account get() = server.state.accounts.values.single()

    @Test
    fun acceptingTheTermsStoresConsentAndMovesOnboardingOn() {
        val terms = Robolectric.buildActivity(TermsAndConditionsActivity::class.java, FeatureModule.TermsAndConditions(app).get()).setup().get()
        // The accept URL comes from the loaded content, so the action can only be sent once the
        // Content state is present.
        val content = awaitMain { terms.viewModel.viewState.value as? TermsAndConditionsViewState.Content }

        terms.viewModel.onAction(TermsAndConditionsAction.Accept(content.acceptButtonUrl))

        val next = awaitMain { shadowOf(terms).nextStartedActivity }
        assertEquals(true, account.termsAccepted)
        assertTrue(component.preferenceService().termsAndConditionsAccepted)
        // Accepting hands over to tracking consent: the started intent's component must match the
        // one FeatureModule builds for that step.
        assertEquals(FeatureModule.TrackingConsent(app).get().component, next.component)
        assertTrue(terms.isFinishing)
    }

    @Test
    fun decliningAdvertisementConsentStoresItAndMovesOnboardingOn() {
        val ads = Robolectric.buildActivity(AdvertisementConsentActivity::class.java, FeatureModule.AdvertisementConsent(app).get()).setup().get()
        val content = awaitMain { ads.viewModel.viewState.value as? AdvertisementConsentViewState.Content }

        ads.viewModel.onAction(AdvertisementConsentAction.Decline(content.declineButtonUrl))

        val next = awaitMain { shadowOf(ads).nextStartedActivity }
        assertEquals(false, account.adsOptIn)
        // After a decline the local consent flag is still true while the server's opt-in is false,
        // and the flow goes back to the onboarding screen.
        assertTrue(component.preferenceService().getAdvertisementConsentGiven())
        assertEquals(FeatureModule.Onboarding(app).get().component, next.component)
        assertTrue(ads.isFinishing)
    }
}
