/*
 * Opens the search screen from the intent that FeatureModule.Search builds for a shipment key,
 * then drives its postal code form against a StubServer. An empty code must fail locally: it shows
 * a field error and starts nothing. A filled code must lead, once the server answers, to
 * ShipmentActivity carrying the same key. The answer arrives off the main thread, so the test
 * polls the main looper instead of asserting right after the tap.
 */
package nl.elridex.features.shipment.search

import android.content.Intent
import android.os.Looper
import android.widget.Button
import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.stubserver.StubServer
import nl.elridex.features.tap
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The shipment search as Home opens it (FeatureModule.Search), against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class SearchShipmentTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * Started on construction, so each test gets its own server, which stopServer stops
     * afterwards.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun anEmptyPostalCodeShowsTheFieldsErrorAndAValidOneOpensTheShipment() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // they are looked up.
        val activity = Robolectric.buildActivity(SearchActivity::class.java, FeatureModule.Search(app, "3SABCD123456").get()).setup().get()
        val postalCode = activity.findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field)
        postalCode.setValue("")
        activity.findViewById<Button>(R.id.form_search_button).tap()
        assertNotNull(postalCode.error)
        // No intent was recorded, so the empty code never reached the search.
        assertNull(shadowOf(activity).nextStartedActivity)

        postalCode.setValue("1012 AB")
        activity.findViewById<Button>(R.id.form_search_button).tap()
        var opened: Intent? = null
        // Runs at most 200 rounds, each with 50 ms of looper time and 25 ms of real sleep, which
        // is about 5 s of wall time. Once an intent is seen, the remaining rounds do nothing. If
        // none arrives, opened stays null and the !! below fails.
        repeat(200) {
            if (opened == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                opened = shadowOf(activity).nextStartedActivity
                Thread.sleep(25)
            }
        }
        // The target is checked by its class name string.
        assertEquals("nl.elridex.shipmentdetail.detail.ShipmentActivity", opened!!.component!!.className)
        assertEquals("3SABCD123456", opened!!.getStringExtra("SHIPMENT_KEY"))
    }
}
