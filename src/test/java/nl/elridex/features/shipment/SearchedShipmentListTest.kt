package nl.elridex.features.shipment

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.shipment.search.SearchActivity
import nl.elridex.services.services.store.Mailbox
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** A notice card's search finds two parcels; the pending list of the received shipments shows both. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class SearchedShipmentListTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    private fun waitFor(done: () -> Boolean) = repeat(200) {
        if (!done()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(25)
        }
    }

    @Test
    fun theShipmentListShowsBothShipmentsASearchFound() {
        val search = Robolectric.buildActivity(SearchActivity::class.java, FeatureModule.Search(app, "KG12345672").get()).setup().get()
        search.findViewById<ElriDexTextInputLayout>(R.id.form_postal_code_field).setValue("1012 AB")
        search.findViewById<Button>(R.id.form_search_button).performClick()
        waitFor { search.isFinishing }
        assertEquals("2 shipments found", ShadowToast.getTextOfLatestToast())

        val list = Robolectric.buildActivity(SearchedShipmentListActivity::class.java, SearchedShipmentListActivity.createIntent(app, Mailbox.Receiver)).setup().get()
        val recycler = list.findViewById<RecyclerView>(R.id.shipment_list_recycler_view)
        waitFor { recycler.childCount == 2 }
        assertEquals(
            listOf("3S123456721", "3S123456722"),
            (0 until recycler.childCount).map { recycler.getChildAt(it).findViewById<TextView>(R.id.not_found_text).text.toString() }.sorted(),
        )
    }
}
