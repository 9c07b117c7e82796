/*
 * Two tests drive the real notification code under Robolectric, against a stub server that runs
 * once per class. The first stores an onboarded state through the app component and waits until
 * device registration is stored. It then hands a RemoteMessage to NotificationProxyService, reads
 * the posted notification from the shadow NotificationManager, launches its content intent and
 * follows started activities until one shows the barcode. The second builds
 * NotificationUpdateServiceImpl with an application-state flow it controls. It then flips that
 * flow to show when channel states are read again. Every launched activity is kept in started and
 * torn down after each test.
 */
package nl.elridex.app.notifications

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.elridex.app.TestElriDexApplication
import nl.elridex.core.notification.ElriDexNotificationChannel
import nl.elridex.core.utils.ApplicationState
import nl.elridex.core.utils.ApplicationStateObserverImpl
import nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences.OnboardingSlidesSeenState
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.stubserver.StubServer
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/**
 * Notification handling: a Marketing Cloud push, handed to the SDK by the app's push service, becomes
 * the app's notification on its channel whose tap opens the shipment, and the channels' on/off state
 * follows the system settings once the app is back.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = TestElriDexApplication::class)
class NotificationHandlingTest {
    private val application = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * Every activity built by launch, so that closeActivities can pause, stop and destroy it after
     * the test.
     */
    private val started = mutableListOf<ActivityController<*>>()

    companion object {
        private const val BARCODE = "3SPUSH1234567"
        // The initial value only fills the field until startServer replaces it with a started
        // server.
        private var server = StubServer()

        // Up before the app starts, so that its start registers the device.
        @JvmStatic @BeforeClass
        fun startServer() { server = StubServer().start() }

        @JvmStatic @AfterClass
        fun stopServer() = server.stop()
    }

    @After
    fun closeActivities() {
        started.forEach { it.pause().stop().destroy() }
        // Idling the main looper for a second after the teardown lets work the destroyed
        // activities posted run within this test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun marketingCloudPushOfAShipmentUpdateIsPostedAndItsTapOpensTheShipment() {
        onboarded()
        // The data map carries the barcode both under its own key and inside the alert text, and
        // the asserts below compare against the latter.
        val push = RemoteMessage(
            mapOf("_sid" to "SFMC", "_m" to "m1", "title" to "Your parcel", "alert" to "$BARCODE arrives today", "channel" to "SHIPMENTS", "barcode" to BARCODE),
            null,
        )
        // create() runs only the service's onCreate; the test then calls onMessageReceived
        // directly instead of going through a real delivery.
        val service = Robolectric.buildService(NotificationProxyService::class.java).create().get()
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Push is on once the app has seen the consent and the channels; until then nothing is posted.
        val notification = awaitMain {
            // Each poll hands the push over again, so a delivery made before push is switched on
            // does no harm. awaitMain returns the first notification the shadow manager holds.
            service.onMessageReceived(push)
            shadowOf(manager).allNotifications.firstOrNull()
        }

        assertEquals("SHIPMENTS", notification.channelId)
        assertEquals("$BARCODE arrives today", shadowOf(notification).contentText)
        // savedIntent is the Intent stored inside the notification's PendingIntent; launch starts
        // it as an explicit activity.
        var screen = launch(shadowOf(notification.contentIntent).savedIntent)
        awaitMain {
            // If the current screen started another activity, that one replaces screen. So routing
            // through intermediate activities is followed until the visible texts of the newest
            // screen contain the barcode.
            shadowOf(application).nextStartedActivity?.let { screen = launch(it) }
            screen.takeIf { texts(it.window.decorView).any { text -> BARCODE in text } }
        }
    }

    @Test
    fun channelStateIsReadAgainWhenTheAppReturnsToTheForeground() {
        // The test owns this flow, so it alone decides when the app counts as in the background or
        // the foreground.
        val appState = MutableStateFlow(ApplicationState.InForeground)
        // Unconfined runs coroutines launched on this scope in the calling thread until they
        // suspend, so the reads below need no looper idling.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val service = NotificationUpdateServiceImpl(application, scope, ApplicationStateObserverImpl(appState))
        service.setupNotificationChannels()
        val manager = application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        shadowOf(manager).setNotificationsEnabled(false)
        // Turning notifications off is not seen yet: the state read during setup still reports the
        // channel as enabled.
        assertEquals(true, service.readState(ElriDexNotificationChannel.SHIPMENTS))

        // The background step is needed because a StateFlow drops a value equal to its current
        // one. Setting InForeground twice in a row would emit nothing, and nothing would be read
        // again.
        appState.value = ApplicationState.InBackground
        appState.value = ApplicationState.InForeground
        assertEquals(false, service.readState(ElriDexNotificationChannel.SHIPMENTS))
        // Cancelling the scope stops whatever the service launched on it, so no collector outlives
        // the test.
        scope.cancel()
    }

    /** A user who has passed onboarding and accepted every consent, on a registered device. */
    private fun onboarded() {
        // Each call stores one onboarding step through the app's own use cases and services:
        // country, terms, every tracking consent, and the tour slides as seen.
        application.provideAppComponent().run {
            updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.NL))
            setHasCompletedTermsAndConditionsUseCase()(true)
            runBlocking { trackingService().acceptAll() }
            preferenceService().ONBOARDING_SLIDES_SHOWN.set(OnboardingSlidesSeenState(listOf("seen")))
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(application)
        // Registration is read back from the default shared preferences. The wait ends once the
        // stored DEVICE_REGISTRATION_STATE string contains Registered, so the push is handled for
        // a registered device.
        awaitMain { prefs.getString("DEVICE_REGISTRATION_STATE", null)?.takeIf { "Registered" in it } }
    }

    /**
     * Polls up to 400 rounds. Each round advances the main looper by 50 ms and then sleeps 25 ms
     * of real time so background threads can progress. The first non-null result is returned;
     * after 20 s of looper time and about 10 s of sleeping, it fails with timed out.
     */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** Launches [intent] as the program would: its class name, in this package. */
    @Suppress("UNCHECKED_CAST")
    private fun launch(intent: Intent): Activity {
        // The intent must be explicit, so component is required. The copy keeps extras and data
        // but sets the class name again against the test application's package.
        val name = intent.component!!.className
        return Robolectric.buildActivity(Class.forName(name) as Class<Activity>, Intent(intent).setClassName(application, name))
            .setup().also { started += it }.get()
    }

    /**
     * Collects a view tree's strings in order. Visibility is checked per view, so a hidden parent
     * also drops all of its children.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        // Tested before ViewGroup, so that a Compose root is read through its semantics tree
        // rather than as plain child views.
        view is ViewRootForTest -> composeTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Uses unmerged semantics, so every node's own Text entries are read, and a node may add
     * several strings.
     */
    private fun composeTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { composeTexts(it) }

    /**
     * Blocks for the first emission of the channel-state flow and returns null when the channel is
     * not listed in it.
     */
    private fun NotificationUpdateServiceImpl.readState(channel: ElriDexNotificationChannel): Boolean? =
        runBlocking { getNotificationChannelState().first() }
            .firstOrNull { it.notificationChannel == channel }?.isNotificationChannelEnabled
}
