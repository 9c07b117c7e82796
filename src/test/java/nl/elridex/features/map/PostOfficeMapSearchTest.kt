/*
 * Robolectric tests for the post office map. One test drives PostOfficeMapViewModel directly
 * against a MockWebServer reply and checks both the filtered result and the request it sent. The
 * others build PostOfficeMapActivity against a StubServer and work through its fragment's views:
 * location handling, the office list, the detail page and a delayed place search. Results arrive
 * asynchronously, so the tests wait by idling the main looper or by calling awaitMain.
 * SlowGeocoder takes over Geocoder's name lookup so the test decides when that lookup answers.
 */
package nl.elridex.features.map

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.LocationManager
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.provider.Settings
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.fragment.officedetail.PostOfficeDetailFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.FeaturesTestServices
import nl.elridex.features.awaitMain
import nl.elridex.features.databinding.PostofficeMapFragmentBinding
import nl.elridex.features.map.model.PostOfficeMapViewData
import nl.elridex.features.map.ui.PostOfficeMapActivity
import nl.elridex.features.map.ui.PostOfficeMapFragment
import nl.elridex.features.map.ui.PostOfficeMapViewModel
import nl.elridex.features.tap
import nl.elridex.features.typeIn
import nl.elridex.services.services.api.json.Area
import nl.elridex.services.services.api.json.LocationType
import nl.elridex.services.services.api.json.SerializableLatLng
import nl.elridex.services.services.api.UserApiServiceImpl
import nl.elridex.services.services.user.UserServiceImpl
import nl.elridex.stubserver.StubServer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostOfficeMapSearchTest {
    /**
     * Used only by the first test, which queues one response on it; tearDown shuts it down after
     * every test.
     */
    private val server = MockWebServer()
    private val services = FeaturesTestServices(server)

    @After
    fun tearDown() = server.shutdown()

    /**
     * Builds one location's JSON with name equal to its id, longitude fixed at 4.9 and the type
     * repeated as its only service, so only the latitude tells two locations of a test apart.
     */
    private fun location(id: String, type: String, lat: Double) =
        """{"locationType":"$type","partnerId":null,"locationId":"$id","name":"$id","address":null,""" +
            """"coordinate":{"latitude":$lat,"longitude":4.9},"businessHours":[],"popularHours":null,"services":["$type"],"deliveryDate":null}"""

    @Test
    fun aSearchListsTheAreasLocationsLeavingOutALetterboxAtAPostOffice() {
        // box-1 sits at the office's exact coordinate (52.37, 4.9), while box-2 stands alone at
        // 52.36.
        server.enqueue(
            MockResponse().setBody(
                """{"locations":[${location("box-1", "LetterBox", 52.37)},${location("office", "PostOffice", 52.37)},${location("box-2", "LetterBox", 52.36)}]}""",
            ),
        )
        // The view data asks for both PostOffice and LetterBox locations, which is why the request
        // body checked below must mention LetterBox.
        val viewModel = PostOfficeMapViewModel(
            services.api(),
            UserServiceImpl(UserApiServiceImpl(services.api()), services.preferences, services.authentication),
            Geocoder(services.context),
            PostOfficeMapViewData(0, AnalyticsKey.Account, AnalyticsKey.Account, null, null, LocationType.PostOffice, LocationType.LetterBox),
        )
        // A no-op observer keeps the LiveData active for the rest of the test; the value itself is
        // read directly.
        viewModel.locations.observeForever { }

        viewModel.searchLocations(Area(SerializableLatLng(52.4, 4.8), SerializableLatLng(52.3, 5.0)), 10, null)
        // Polls for at most 10 s. Each round idles the main looper so posted results get
        // delivered, then sleeps 20 ms so background work can go on.
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.locations.value == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Of the three locations, box-1 shares the office's coordinate and is left out; the office
        // and box-2 stay, in reply order.
        assertEquals(listOf("office", "box-2"), viewModel.locations.value!!.map { it.locationId })
        // The single queued response has been used by now, so takeRequest returns the recorded
        // call without waiting.
        val request = server.takeRequest()
        assertEquals("/api/location", request.path)
        val body = request.body.readUtf8()
        // The Area's first corner (52.4, 4.8) must be sent as "northwest"; the body is also the
        // assertion message, so a failure shows what was sent.
        assertTrue(body, body.contains("\"northwest\":{\"latitude\":52.4,\"longitude\":4.8}") && body.contains("LetterBox"))
    }

    /** The map screen as the shipment list's order cell opens it: with location allowed it shows my location; zoomed in, its list button shows the stand-in's offices on screen, and a tapped office opens its page. */
    @Test
    @Config(application = TestElriDexApplication::class)
    fun theMapScreenShowsMyLocationAndListsTheStandInsPostOfficesOfTheAreaZoomedInOn() {
        // Granting the permission and enabling GPS lets the map turn on its my-location layer,
        // which the map callback asserts.
        shadowOf(services.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(services.context.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Stopped in finally, so the server is freed even when an assertion fails.
        val stub = StubServer().start()
        try {
            val activity = Robolectric.buildActivity(PostOfficeMapActivity::class.java, Intent(services.context, PostOfficeMapActivity::class.java)).setup().get()
            // single() also asserts that the activity holds exactly one map fragment.
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PostOfficeMapFragment>().single()
            fragment.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().single()
                .getMapAsync { assertTrue(it.isMyLocationEnabled); it.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(52.09, 5.12), 14f)) }
            val binding = fragment.binding<PostofficeMapFragmentBinding>()!!
            val list = binding.locationsListView.adapter
            // The block returns null while the adapter is empty, so awaitMain gives back titles
            // only once locations have loaded; each item is a map read by its "title" key.
            val titles = awaitMain { (0 until list.count).map { (list.getItem(it) as Map<*, *>)["title"] }.takeIf { it.isNotEmpty() } }
            assertEquals(listOf("LetterPackstation 2", "PostOffice 3"), titles.take(2))

            // Tapping the toggle shows the list, so its rows become real child views.
            binding.listToggleContainer.root.tap()
            // Child 1 is the second row, which matches the second title checked above.
            val row = awaitMain { binding.locationsListView.getChildAt(1) }
            assertEquals("PostOffice 3", row.findViewById<TextView>(R.id.title_text_view).text)
            row.tap()
            // Passing needs no assertion: awaitMain returns only once the detail fragment is the
            // current one.
            awaitMain { activity.currentFragment as? PostOfficeDetailFragment }
        } finally {
            stub.stop()
        }
    }

    /** With location allowed but no location provider on, the my-location button offers the location settings. */
    @Test
    @Config(application = TestElriDexApplication::class)
    fun myLocationWithLocationOffOffersTheLocationSettings() {
        shadowOf(services.context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Both providers are switched off, so location is unavailable even though permission is
        // granted.
        shadowOf(services.context.getSystemService(LocationManager::class.java)).apply {
            setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        }
        val stub = StubServer().start()
        try {
            val activity = Robolectric.buildActivity(PostOfficeMapActivity::class.java, Intent(services.context, PostOfficeMapActivity::class.java)).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PostOfficeMapFragment>().single()
            fragment.binding<PostofficeMapFragmentBinding>()!!.myLocationButton.tap()

            // The dialog shows up on the main looper after the tap, so the test waits for it
            // rather than reading it at once.
            val dialog = awaitMain { ShadowDialog.getLatestDialog() as? AlertDialog }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).tap()
            // nextStartedActivity is the intent the positive button started, and it must open the
            // system location settings.
            assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        } finally {
            stub.stop()
        }
    }

    /** A place searched on a slow network: its lookup answers after the search is handed over, and the map goes to the place found. */
    @Test
    @Config(application = TestElriDexApplication::class, shadows = [SlowGeocoder::class])
    fun aPlaceSearchedOnASlowNetworkMovesTheMapThereWhenFound() {
        val stub = StubServer().start()
        try {
            val activity = Robolectric.buildActivity(PostOfficeMapActivity::class.java, Intent(services.context, PostOfficeMapActivity::class.java)).setup().get()
            val fragment = activity.supportFragmentManager.fragments.filterIsInstance<PostOfficeMapFragment>().single()
            // ready stays null until a getMapAsync callback has run; each retry registers a new
            // callback, so the map is returned once one of them has fired.
            val map = awaitMain { var ready: GoogleMap? = null; fragment.childFragmentManager.fragments.filterIsInstance<SupportMapFragment>().singleOrNull()?.getMapAsync { ready = it }; ready }
            val field = fragment.binding<PostofficeMapFragmentBinding>()!!.mapSearchField
            field.typeIn("Zwolle")
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH) // the keyboard's search key

            // The future is completed only after onEditorAction has returned, so the lookup is
            // still waiting when the search is handed over; the map moves only if that later
            // answer is delivered.
            SlowGeocoder.answer.complete(listOf(Address(Locale.getDefault()).apply { latitude = 52.51; longitude = 6.09 }))
            // Waits until the camera target equals the coordinate given in the answer exactly.
            awaitMain { map.cameraPosition.target.takeIf { it == LatLng(52.51, 6.09) } }
        } finally {
            stub.stop()
        }
    }

    /** A geocoder on a slow network: its answer to a place's name comes when the test gives it; with none in 10 s the lookup fails, as a timed-out one does. */
    @Implements(Geocoder::class)
    class SlowGeocoder {
        /**
         * Shared by every SlowGeocoder instance; once completed, every later get returns the same
         * list at once.
         */
        companion object { val answer = CompletableFuture<List<Address>>() }

        /**
         * Blocks the calling thread for at most 10 s. A timeout is rethrown as IOException, the
         * exception Geocoder declares for a failed lookup.
         */
        @Implementation
        protected fun getFromLocationName(locationName: String, maxResults: Int): List<Address> =
            try { answer.get(10, TimeUnit.SECONDS) } catch (e: TimeoutException) { throw IOException("timed out", e) }
    }
}
