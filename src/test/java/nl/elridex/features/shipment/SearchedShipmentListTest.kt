/*
 * Drives the shipment search and the screens it leads to against a StubServer whose clock the test
 * controls. The first test searches one barcode with a postal code and checks the list activity
 * shows both shipments the search found. The second searches another code, then moves the server's
 * clock on by one phase so the parcel is sorted, opens its link, and follows the detail to
 * delivery preferences and to the post office's busy hours. Activities are built one at a time
 * from the intents the previous one started, since Robolectric does not launch them itself.
 */
package nl.elridex.features.shipment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.tabs.TabLayout
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.shipment.search.SearchActivity
import nl.elridex.features.awaitMain
import nl.elridex.features.centreOnScreen
import nl.elridex.features.tap
import android.content.Intent
import android.net.Uri
import nl.elridex.shipmentdetail.HandleUrlActivity
import nl.tpp.mobile.android.shipmentdetail.R as SR
import nl.elridex.shipmentdetail.detail.ShipmentActivity
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity
import nl.elridex.stubserver.StubScreens
import nl.elridex.services.services.store.Mailbox
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A notice card's search finds its parcels: the pending list shows them; once sorted, one waits at a post office. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class SearchedShipmentListTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * Read by the server's clock on every request, so advancing it changes what the server answers
     * next.
     */
    private var now = System.currentTimeMillis()
    private val server = StubServer(clock = { now }).start()

    @After
    fun stopServer() = server.stop()

    /**
     * Calls [done] up to 200 times, idling the main looper 50 ms and sleeping 25 ms real time only
     * while it is false.
     */
    private fun waitFor(done: () -> Boolean) = repeat(200) {
        if (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    @Test
    fun theShipmentListShowsBothShipmentsASearchFound() {
        // The search activity is opened with the barcode through the feature module's intent.
        val search = Robolectric.buildActivity(SearchActivity::class.java, FeatureModule.Search(app, "KG12345672").get()).setup().get()
        search.findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).setValue("1012 AB")
        search.findViewById<Button>(R.id.form_search_button).tap()
        // The search activity finishes once the search has succeeded.
        waitFor { search.isFinishing }
        assertEquals("2 shipments found", ShadowToast.getTextOfLatestToast())

        // The list for the receiver's mailbox shows what the search stored.
        val list = Robolectric.buildActivity(SearchedShipmentListActivity::class.java, SearchedShipmentListActivity.createIntent(app, Mailbox.Receiver)).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.shipment_list_recycler_view)
        // Two rows appear once the list has loaded both shipments.
        waitFor { recycler.childCount == 2 }
        // Sorted, so the check does not depend on the order the rows are shown in.
        assertEquals(
            listOf("3S123456721", "3S123456722"),
            (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.not_found_text).text.toString() }.sorted(),
        )
    }

    /**
     * Collects the text of every TextView in the tree, depth first, so a text can be found
     * wherever a screen places it.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aNoticeCardsSortedParcelWaitsAtAPostOfficeWhoseDetailShowsItsBusyHours() {
        // The same search as above with a different barcode and a null third argument.
        val search = Robolectric.buildActivity(SearchActivity::class.java, FeatureModule.Search(app, "KG12345671", null).get()).setup().get()
        search.findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).setValue("1012 AB")
        search.findViewById<Button>(R.id.form_search_button).tap()
        waitFor { search.isFinishing }
        // The pending shipment's started activity is read and discarded, so the next read finds
        // only what the link starts.
        shadowOf(app).nextStartedActivity // pending: the detail sends it to not-found
        // One phase later the server reports the parcel as sorted.
        now += StubScreens.PHASE_MS // sorted: no one was home, so it went to the nearest post office; its link opens it
        // The link is handled by its own activity, which starts the shipment detail.
        Robolectric.buildActivity(HandleUrlActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("elridex://shipment?b=3S123456711&p=1012AB"))).setup()
        var next: Intent? = null
        // Keeps the first intent seen, since each read of nextStartedActivity removes it.
        waitFor { next = next ?: shadowOf(app).nextStartedActivity; next != null }
        val detail = Robolectric.buildActivity(ShipmentActivity::class.java, next).setup().get()
        // The address row becomes enabled once the detail has loaded the delivery address.
        waitFor { detail.findViewById<View>(SR.id.delivery_address_row)?.isEnabled == true }
        // Only the first line is the office's name; the lines after it are its address.
        assertEquals("Postkantoor Amsterdam", detail.findViewById<TextView>(SR.id.delivery_address_text_view).text.lines().first())
        assertTrue(detail.findViewById<View>(SR.id.delivery_address_preference_label).isShown) // the not-at-home preference

        detail.findViewById<View>(SR.id.delivery_preferences_button).tap()
        // Checked by class name, as the preferences activity is opened by name.
        assertEquals("nl.elridex.features.profile.deliverypreferences.DeliveryPreferencesActivity", shadowOf(app).nextStartedActivity.component?.className)
        detail.findViewById<View>(SR.id.delivery_address_row).tap()
        // Built from the intent the address row started.
        val office = Robolectric.buildActivity(LocationDetailsActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The busy-hours component exists only after the office's details load.
        waitFor { office.findViewById<View>(nl.elridex.app.R.id.popular_hours_component_details) != null }
        assertTrue(texts(office.window.decorView).contains("Postkantoor Amsterdam"))
        // Visible because the office has busy hours.
        assertEquals(View.VISIBLE, office.findViewById<View>(nl.elridex.app.R.id.popular_hours_component_details).visibility) // gone without busy hours
        (office.findViewById<TabLayout>(nl.elridex.app.R.id.office_hours_tabs).getChildAt(0) as ViewGroup).getChildAt(1).tap() // the busy-hours tab
        // The chart's child at index 1, since the first child is the chart's empty start.
        val firstBars = awaitMain { office.findViewById<RecyclerView>(nl.elridex.app.R.id.popular_hours_bar_chart)?.getChildAt(1) } // after the chart's empty start
        // Moving the bar onto the screen checks it was drawn with a width and a height.
        firstBars.findViewById<View>(nl.elridex.app.R.id.popular_hours_right_bar).centreOnScreen() // drawn with a width and a height
    }
}
