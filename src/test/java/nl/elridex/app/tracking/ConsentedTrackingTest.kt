/*
 * Starts the app with a stored country and full tracking consent, written before the real start
 * runs. It then checks two effects through the app component: the chat link's visitorId, and an
 * Adjust service other than FallbackAdjustService that sends a session and an event. Both tests
 * poll with awaitMain while a stub server, started once for the class, answers the app's calls.
 * Home is built as a real activity so the app comes to the foreground, and it is torn down after
 * each test.
 */
package nl.elridex.app.tracking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.adjust.sdk.Adjust
import com.jakewharton.threetenabp.AndroidThreeTen
import java.time.Duration
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.ads.AdjustEventType
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.core.tracking.TrackingConsentSetting
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.Country
import nl.elridex.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime

/**
 * A start of the app on which every tracking consent was given before (in the Netherlands): the
 * chatbot's link carries the visitor id, and Adjust is switched on and sends its session and events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = ConsentedTrackingTest.ConsentedStart::class)
class ConsentedTrackingTest {
    /** The app, started with the country chosen and every consent given on an earlier run. */
    class ConsentedStart : TestElriDexApplication() {
        override fun onCreate() {
            AndroidThreeTen.init(this) // before the consent's date, as the app's start does it first
            // Written with a PreferenceService of its own before super.onCreate, so the app's
            // start reads these values as if an earlier run had left them.
            val preferences = PreferenceService(this, ElriDexMoshiFactory.create())
            preferences.COUNTRY_SELECTION.set(Country.NL)
            preferences.setTrackingConsent(
                TrackingConsent(TrackingConsentCategory.values().associateWith { TrackingConsentSetting(accepted = true, date = OffsetDateTime.now()) }),
            )
            super.onCreate()
        }
    }

    private val app = ApplicationProvider.getApplicationContext<ConsentedStart>()
    /**
     * Taken while the test instance is built; Robolectric has already run the application's
     * onCreate by then.
     */
    private val component = app.provideAppComponent()
    /**
     * Stays null unless openHome ran, so closeHome skips the teardown in tests that never open
     * Home.
     */
    private var home: ActivityController<Activity>? = null

    companion object {
        private var server = StubServer()

        @JvmStatic @BeforeClass
        fun startServer() { server = StubServer().start() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    @After
    fun closeHome() {
        home?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Home, opened as the program opens it, brings the app to the foreground. */
    @Suppress("UNCHECKED_CAST")
    private fun openHome() {
        // FeatureModule.Home(app).get() yields the intent the program uses for Home. Only its
        // class name is kept and set again on a fresh Intent.
        val name = FeatureModule.Home(app).get().component!!.className
        home = Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent().setClassName(app, name)).setup()
    }

    @Test
    fun chatbotLinkCarriesTheVisitorId() {
        // GlobalScope.async runs the builder off the test thread. awaitMain keeps idling the main
        // looper until the Deferred completes, and getCompleted then returns the URI string.
        val link = GlobalScope.async { component.chatBotUriBuilder().buildChatBotUriWith(Action.PresentChat(null, "https://chat.example/start")) }
        val visitorId = Uri.parse(awaitMain { link.takeIf { it.isCompleted }?.getCompleted() }).getQueryParameter("visitorId")
        // The visitor id must be exactly 38 decimal digits; the failure message shows the value
        // that was received.
        assertTrue("visitor id $visitorId", visitorId!!.matches(Regex("\\d{38}")))
    }

    @Test
    fun adjustIsSwitchedOnAndSendsItsSessionAndEvents() {
        // Polls until adjustService is something other than FallbackAdjustService, so the event
        // below goes through that other service.
        awaitMain { component.trackingService().adjustService.takeIf { it !is FallbackAdjustService } }
        openHome()
        component.trackingService().adjustService.trackAdjustEvent(AdjustEventType.MYMAIL_REQUESTED)

        val sent = Adjust.sentPackages()
        // Both the session with the stub app token and the event with MYMAIL_REQUESTED's id must
        // be among the sent packages, in any order; a failure prints the whole list.
        assertTrue(sent.toString(), sent.containsAll(listOf("session stubadjusttoken", "event ${AdjustEventType.MYMAIL_REQUESTED.id}")))
    }

    private fun <T> awaitMain(done: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }
}
