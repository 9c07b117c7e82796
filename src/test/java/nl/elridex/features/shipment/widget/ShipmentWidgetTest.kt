/*
 * Places a ShipmentWidgetProvider widget through Robolectric's AppWidgetManager shadow and waits
 * for the view drawn from a shipment seeded into StubServer's state. The first test then stops the
 * server and reads the widget back from the use case, which shows it was stored. The second test
 * hosts the widget's view in a plain activity and taps its row and its footer. It follows each
 * link the way the system would: it resolves the handler from the manifest, runs it and checks the
 * screen that handler starts. titleOf and opened both poll, because the work finishes on other
 * threads.
 */
package nl.elridex.features.shipment.widget

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import kotlinx.coroutines.runBlocking
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.TestElriDexApplication
import nl.elridex.data.storage.source.preferences.modelsmovedwithpreferences.OnboardingSlidesSeenState
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.features.awaitMain
import nl.elridex.features.main.MainActivity
import nl.elridex.features.tap
import nl.elridex.shipmentdetail.detail.ShipmentActivity
import nl.elridex.domain.model.ShipmentWidget as DomainShipmentWidget
import nl.elridex.stubserver.StubServer
import nl.elridex.stubserver.StubState
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A placed widget schedules its update; the worker fetches the widget, stores it and draws it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class ShipmentWidgetTest {
    private val app = ApplicationProvider.getApplicationContext<ElriDexApplication>()
    private val server = StubServer().start()
    /**
     * Shadow used both to place widgets and to read the view each one currently shows.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    @After
    fun stopServer() = server.stop()

    /**
     * Returns the first title for which done is true. It polls up to 400 rounds, each with 50 ms
     * of looper time and 25 ms of real sleep (about 10 s of wall time), and throws if no such
     * title appears.
     */
    private fun titleOf(id: Int, done: (String) -> Boolean): String {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // The view or its title may not exist yet; a null anywhere in the chain just means
            // another round.
            val title = widgets.getViewFor(id)?.findViewById<TextView>(R.id.features_shipment_widget_title)?.text?.toString()
            if (title != null && done(title)) return title
            Thread.sleep(25)
        }
        error("widget $id not drawn")
    }

    @Test
    fun theUpdaterStoresAndDrawsTheShipmentItFetched() {
        // Runs before the seeding below, which only reaches devices already held in the server's
        // state at that point.
        runBlocking { app.appComponent.shipmentWidgetUseCase() }
        server.state.devices.values.forEach { it.shipments["3SABCD1234567"] = StubState.Shipment("3SABCD1234567", null, System.currentTimeMillis()) }

        // Placing the widget is what sets the update in motion; nothing else in the test requests
        // it.
        val widget = widgets.createWidget(ShipmentWidgetProvider::class.java, R.layout.features_shipment_widget)

        // The drawn title is the last six characters of the key.
        assertEquals("234567", titleOf(widget) { it.isNotEmpty() })
        // With the server down, the next call can only answer from what was stored.
        server.stop()
        // The cast fails the test if the stored widget is of another kind.
        val stored = runBlocking { app.appComponent.shipmentWidgetUseCase() } as DomainShipmentWidget.Shipment
        // The stored title keeps the full key, unlike the drawn one.
        assertEquals("3SABCD1234567", stored.title.regular)
    }

    /** On the home screen (an activity holding the widget's view), a tap on the row opens its shipment and one on "All" the follow tab. */
    @Test
    fun aTapOnTheRowOpensItsShipmentAndOneOnAllTheFollowTab() {
        // Records a chosen country, accepted terms, accepted tracking and seen onboarding slides.
        // All of these are in place before MainActivity is built from the footer's link.
        app.appComponent.run {
            updateCountrySelectionUseCase()(CountrySelectionRepo.CountrySelection(Country.NL))
            setHasCompletedTermsAndConditionsUseCase()(true)
            runBlocking { trackingService().acceptAll() }
            preferenceService().ONBOARDING_SLIDES_SHOWN.set(OnboardingSlidesSeenState(listOf("seen")))
        }
        runBlocking { app.appComponent.shipmentWidgetUseCase() }
        // This time the seeded shipment also carries a postal code.
        server.state.devices.values.forEach { it.shipments["3SABCD1234567"] = StubState.Shipment("3SABCD1234567", "1234AB", System.currentTimeMillis()) }
        val widget = widgets.createWidget(ShipmentWidgetProvider::class.java, R.layout.features_shipment_widget)
        titleOf(widget) { it.isNotEmpty() }
        // A bare activity hosts the widget's current view, so its clickable parts can be tapped
        // like any view.
        val launcher = Robolectric.buildActivity(Activity::class.java).setup().get().apply { setContentView(widgets.getViewFor(widget)) }

        launcher.findViewById<View>(R.id.features_shipment_widget_content).tap()
        val shipment = opened()
        // Compares the target class and the SHIPMENT_KEY extra together as one pair.
        assertEquals(ShipmentActivity::class.java.name to "3SABCD1234567", shipment.component?.className to shipment.getStringExtra("SHIPMENT_KEY"))
        launcher.findViewById<View>(R.id.features_shipment_widget_footer).tap()
        // The home screen is built from the intent that the footer's link leads to.
        val home = Robolectric.buildActivity(MainActivity::class.java, opened()).setup().get()
        // Waits until the bottom navigation has the track_trace item selected.
        awaitMain { home.bottomNavigation?.selectedItemId?.takeIf { it == R.id.track_trace } }
    }

    /** Opens the link a tap sent as the system does (in the activity the manifest's filters give it) and returns the screen that one starts. */
    @Suppress("UNCHECKED_CAST")
    private fun opened(): Intent {
        // The first intent started after the tap is the link itself, not the final screen.
        val link = awaitMain { shadowOf(app).nextStartedActivity }
        // The !! fails when no activity in the manifest handles the link.
        val handler = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        // Running the handler lets it start the real destination, which the next line picks up.
        Robolectric.buildActivity(Class.forName(handler) as Class<Activity>, link).setup()
        return awaitMain { shadowOf(app).nextStartedActivity }
    }
}
