/*
 * Tests four separate screens against a StubServer, each built as Robolectric activities and
 * driven through their views. The search helper opens the search with a barcode and fills in the
 * postal code; two tests go on from there, one choosing a country through the country list and
 * reading its result back into the search, the other changing the server's state for a shipment
 * after the detail has loaded and refreshing it. The address finder is typed into on both of its
 * tabs, and the busy-hours information screen is only checked for its text.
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
import nl.elridex.features.addressfinder.AddressFinderActivity
import nl.elridex.features.centreOnScreen
import nl.elridex.features.popularhours.PostOfficePopularHoursInformationActivity
import nl.elridex.features.shipment.countries.SelectCountryActivity
import nl.elridex.features.shipment.search.SearchActivity
import nl.elridex.features.tap
import nl.elridex.features.typeIn
import nl.elridex.shipmentdetail.detail.ShipmentActivity
import nl.elridex.stubserver.StubScreens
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
import java.time.Duration
import nl.tpp.mobile.android.shipmentdetail.R as DetailR

/** The search's country list, a rerouted shipment's explanation, the address finder and the busy-hours info, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class ShipmentLookupScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * Polls [done] until it returns non-null, idling the main looper 50 ms and sleeping 25 ms for
     * each round, and fails after 200 rounds; an exception from [done] ends the wait at once.
     */
    private fun <T> await(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /**
     * Opens the search for [barcode] with [postalCode] already filled in, returning the activity.
     */
    private fun search(barcode: String, postalCode: String) = Robolectric.buildActivity(SearchActivity::class.java, FeatureModule.Search(app, barcode).get()).setup().get().apply {
        findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).setValue(postalCode)
    }

    @Test
    fun aCountryPickedFromTheReceivingCountriesIsSearchedIn() {
        val search = search("3SABCD123456", "10115")
        // Tapping the dropdown starts the country list for a result.
        search.findViewById<TextView>(R.id.countries_dropdown_text_view).tap()
        // Kept to answer the search's request with the country list's result below.
        val pick = shadowOf(search).nextStartedActivity
        val countries = Robolectric.buildActivity(SelectCountryActivity::class.java, pick).setup().get()
        val list = countries.findViewById<RecyclerView>(R.id.list)
        // Matches the Dutch or the English name, so the test passes in either language.
        await { (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<Button>(R.id.country_button) }.firstOrNull { it.text.toString() in setOf("Duitsland", "Germany") } }.tap()

        // The country list's own result code and intent are handed back to the search, as Android
        // would on finishing.
        shadowOf(search).receiveResult(pick, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)
        // Waits until the dropdown shows a code other than NL, the one shown before picking.
        assertEquals("DE", await { search.findViewById<TextView>(R.id.countries_dropdown_text_view).text.toString().takeIf { it != "NL" } })
        search.findViewById<Button>(R.id.form_search_button).tap()
        // The search starts its next activity with the barcode under SHIPMENT_KEY.
        assertEquals("3SABCD123456", await { shadowOf(search).nextStartedActivity }.getStringExtra("SHIPMENT_KEY"))
    }

    @Test
    fun aShipmentReroutedOnceExplainsWhyItCannotBeReroutedAgain() {
        val search = search("3SABCD123457", "1012 AB")
        search.findViewById<Button>(R.id.form_search_button).tap()
        val detail = Robolectric.buildActivity(ShipmentActivity::class.java, await { shadowOf(search).nextStartedActivity }).setup().get()
        // Waits until the detail shows one of the server's phase messages, so the shipment is
        // loaded before its state is changed.
        await { detail.findViewById<TextView>(DetailR.id.phase_message_text_view)?.text?.takeIf { it in StubScreens.PHASES } }
        // Only one device has used the server, so single picks it; setting reroute marks the
        // shipment as already rerouted.
        server.state.devices.values.single().shipments.getValue("3SABCD123457").reroute = "Address: a1 Standard"
        // The refresh makes the detail read the changed shipment again.
        shadowOf(detail).clickMenuItem(DetailR.id.shipmentRefreshMenuItem)
        // The info button becomes visible only once the shipment is marked as rerouted.
        await { detail.findViewById<Button>(DetailR.id.shipment_info_button).takeIf { it.visibility == View.VISIBLE } }.tap()

        val explanation = Robolectric.buildActivity(CanNotRerouteDetailActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        // The explanation quotes the reroute that was set on the server.
        assertTrue(explanation.findViewById<TextView>(R.id.faq_text).text.startsWith("Deze zending is al omgeleid (Address: a1 Standard)"))
        // Looks for the text inside the link button only; one match means the link names the
        // customer service once.
        val link = ArrayList<View>().also { explanation.findViewById<View>(R.id.faq_link_button).findViewsWithText(it, "Klantenservice", View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, link.size)
    }

    @Test
    fun theAddressFinderFindsAPostalCodeAndAnAddress() {
        val finder = Robolectric.buildActivity(AddressFinderActivity::class.java).setup().get()
        // The street, number and city are typed in without a postal code.
        finder.findViewById<View>(R.id.street_field).typeIn("Stationsweg 3511")
        finder.findViewById<View>(R.id.housenumber_field).typeIn("5")
        finder.findViewById<View>(R.id.city_field).typeIn("Utrecht")
        // Waits until the found address shows a postal code with the letters AA.
        val postalCode = await { finder.findViewById<TextView>(R.id.address_text_view).takeIf { "AA" in it.text } }
        assertEquals("Stationsweg 3511 5\n3511AA Rotterdam", postalCode.text.toString())
        // Moving it onto the screen checks it is laid out with a size.
        postalCode.centreOnScreen()

        (finder.findViewById<TabLayout>(R.id.sliding_tabs).getChildAt(0) as ViewGroup).getChildAt(1).tap()
        // The address tab's fields, searched within this field so they are not confused with the
        // first tab's.
        val address = finder.findViewById<View>(R.id.address_field)
        address.findViewById<View>(R.id.postalCodeField).typeIn("3511AB")
        address.findViewById<View>(R.id.address_number_field).typeIn("12")
        // Waits until the address text names the street found for the postal code and number.
        assertEquals("Postweg 3511 12\n3511AB Rotterdam", await { address.findViewById<TextView>(R.id.address_text_view).text.toString().takeIf { "Postweg" in it } })
    }

    @Test
    fun theBusyHoursInformationShowsItsText() {
        val info = Robolectric.buildActivity(PostOfficePopularHoursInformationActivity::class.java).setup().get()
        // Finds every view showing exactly the string resource's text in the window.
        val shown = ArrayList<View>().also { info.window.decorView.findViewsWithText(it, app.getString(R.string.popular_hours_info_dialog_text), View.FIND_VIEWS_WITH_TEXT) }
        assertEquals(1, shown.size)
    }
}
