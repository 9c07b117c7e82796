/*
 * Each test starts a StubServer whose clock is the test's own now, follows a shipment link as the
 * system would, and checks the screens it leads to. follow resolves the link to an activity
 * through the package manager, runs it and returns the intent that activity starts. The test then
 * builds the target activity from that intent. Screens fill in asynchronously, so every check
 * waits through awaitMain. Moving now forward by PHASES.size times PHASE_MS is what the feedback
 * tests rely on to see the shipment delivered.
 */
package nl.elridex.shipmentdetail

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.shipmentfeedback.ShipmentFeedbackChatActivity
import nl.elridex.features.tap
import nl.elridex.shipmentdetail.barcode.ShipmentBarcodeActivity
import nl.elridex.shipmentdetail.detail.ShipmentActivity
import nl.elridex.shipmentdetail.detail.ShipmentNotFoundActivity
import nl.elridex.stubserver.StubScreens
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.shipmentdetail.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A shipment link opened as the system opens it (the manifest's filters give it HandleUrlActivity), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class ShipmentScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * A var so tests can move the server's clock; the lambda below reads its current value each
     * time the server calls it.
     */
    private var now = System.currentTimeMillis()
    /**
     * Started as the test instance is built, so each test gets its own server, which is stopped
     * after the test.
     */
    private val server = StubServer(clock = { now }).start()

    @After
    fun stopServer() = server.stop()

    /**
     * Up to 200 rounds. Each round advances the main looper by 50 ms, running whatever falls due,
     * and returns the first non-null result of done. Otherwise it sleeps 25 ms of real time, and
     * after the last round it fails with "timed out".
     */
    private fun <T> awaitMain(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** Opens the link in the activity the manifest resolves it to, and returns the screen it routes to, as FeatureModule builds it. */
    @Suppress("UNCHECKED_CAST")
    private fun follow(link: String): Intent {
        // An activity matches only if its filter declares BROWSABLE. MATCH_DEFAULT_ONLY below also
        // requires DEFAULT, as for a link followed from a browser.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
        val handler = app.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)!!.activityInfo.name
        // setup takes the activity through create, start and resume. The screen it then routes to
        // arrives as a started-activity intent, which is polled below.
        Robolectric.buildActivity(Class.forName(handler) as Class<Activity>, intent).setup()
        return awaitMain { shadowOf(app).nextStartedActivity }
    }

    @Test
    fun aShipmentLinkOpensTheDetailShowingItsPhase() {
        val next = follow("elridex://shipment?b=3SABC1234567&p=1234AB")
        assertEquals(ShipmentActivity::class.java.name, next.component?.className)

        val detail = Robolectric.buildActivity(ShipmentActivity::class.java, next).setup().get()
        // Waits until the text is one of the stub's phases, skipping whatever shows before the
        // data arrives. With the clock unmoved, the first phase is expected.
        val phase = awaitMain { detail.findViewById<TextView>(R.id.phase_message_text_view)?.text?.toString()?.takeIf { it in StubScreens.PHASES } }
        assertEquals(StubScreens.PHASES.first(), phase)
    }

    @Test
    fun theBarcodeRowOpensTheBarcodeScreen() {
        val detail = Robolectric.buildActivity(ShipmentActivity::class.java, follow("elridex://shipment?b=3SABC1234567&p=1234AB")).setup().get()
        // A click listener on the row is taken as the sign that the detail has been bound.
        awaitMain { detail.findViewById<View>(R.id.barcode_row)?.takeIf { it.hasOnClickListeners() } }.tap()
        assertEquals(ShipmentBarcodeActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun aDeliveredShipmentsDetailSendsTheFeedbackTapped() {
        val next = follow("elridex://shipment?b=3SABC1234567&p=1234AB")
        // Moves the stub's clock past all phases before the detail loads.
        now += StubScreens.PHASES.size * StubScreens.PHASE_MS

        val detail = Robolectric.buildActivity(ShipmentActivity::class.java, next).setup().get()
        val like = awaitMain { detail.findViewById<View>(R.id.feedback_like_button)?.takeIf { it.isShown } }
        assertTrue(detail.findViewById<View>(R.id.feedback_title).isShown) // the row asks its question
        assertFalse(detail.findViewById<View>(R.id.shipment_reroute_button).isShown) // no reroute after delivery
        assertFalse(detail.findViewById<View>(R.id.signature_error).isShown) // nor a signature's error without one
        like.requestRectangleOnScreen(Rect(0, 0, like.width, like.height), true) // scrolls the detail to it
        like.tap()
        // Looks the barcode up across every stub device; firstNotNullOf throws if none holds it.
        val shipment = server.state.devices.values.firstNotNullOf { it.shipments["3SABC1234567"] }
        // Waits for the stored feedback to leave NotStarted, then expects Positive.
        assertEquals("Positive", awaitMain { shipment.feedback.takeIf { it != "NotStarted" } })
    }

    @Test
    fun aDislikeOnADeliveredShipmentOffersTheChatThatAcceptingOpens() {
        val next = follow("elridex://shipment?b=3SABC1234567&p=1234AB")
        now += StubScreens.PHASES.size * StubScreens.PHASE_MS

        val detail = Robolectric.buildActivity(ShipmentActivity::class.java, next).setup().get()
        awaitMain { detail.findViewById<View>(R.id.feedback_dislike_button)?.takeIf { it.isShown } }.tap()
        awaitMain { detail.findViewById<View>(R.id.feedback_accept_chat_button)?.takeIf { it.isShown } }.tap()

        // The chat is started from the detail activity, so that activity's shadow records it, not
        // the application's.
        val chat = awaitMain { shadowOf(detail).nextStartedActivity }
        assertEquals(ShipmentFeedbackChatActivity::class.java.name, chat.component?.className)
    }

    @Test
    fun anUnknownBarcodeOpensNotFound() {
        val next = follow("elridex://shipment?b=3S1&p=1234AB")
        assertEquals(ShipmentNotFoundActivity::class.java.name, next.component?.className)

        val notFound = Robolectric.buildActivity(ShipmentNotFoundActivity::class.java, next).setup().get()
        assertEquals(app.getString(R.string.general_shipment_not_found), notFound.supportActionBar?.title)
        assertEquals("1234AB", notFound.findViewById<TextView>(R.id.postal_code_view).text.toString())
        // The view's y in the window: getLocationInWindow fills x and then y into the array.
        fun top(id: Int) = IntArray(2).also(notFound.findViewById<View>(id)::getLocationInWindow)[1]
        assertTrue(top(R.id.toolbar) < top(R.id.barcode_view)) // the toolbar is drawn above the content
    }
}
