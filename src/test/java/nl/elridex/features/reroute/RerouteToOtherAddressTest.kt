/*
 * Walks the reroute flow from the intent the shipment detail uses to the result the screen
 * returns. After signInAtStub the screen loads its options from the StubServer. The test picks the
 * first other address, then the preferred-time day frame, and submits from the summary. The
 * returned Shipment must name the id of the current delivery address the view model reported,
 * followed by Standard.
 */
package nl.elridex.features.reroute

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.awaitMain
import nl.elridex.features.signInAtStub
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.stubserver.StubServer
import nl.elridex.features.tap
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

/** The reroute screen as the shipment detail opens it (FeatureModule.Reroute), signed in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class RerouteToOtherAddressTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun aRerouteToTheAddressAtAnotherTimePostsThatAddressAndReturnsTheReroutedShipment() {
        signInAtStub(app)
        val activity = Robolectric.buildActivity(RerouteActivity::class.java, FeatureModule.Reroute(app, "3SABC1234567").get()).setup().get()

        // The list is used only once its adapter holds at least one row.
        val options = awaitMain { activity.findViewById<RecyclerView>(R.id.reroute_options_other_addresses_list)?.takeIf { it.adapter!!.itemCount > 0 } }
        // The expected address is taken from the loaded options in the view model, not from the
        // screen.
        val address = (activity.viewModel.rerouteOptionsRequestStatus.value!!.requireData().availableRerouteOptions!!.availableOptions!!.address!!.currentDeliveryAddress)!!
        options.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        awaitMain { activity.findViewById<View>(R.id.reroute_pick_time_prefertime_day)?.takeIf { it.visibility == View.VISIBLE } }.tap()
        val submit = awaitMain { activity.findViewById<View>(R.id.reroute_other_address_summary_submit_button) }
        // The summary names the chosen frame's times, not only its type.
        assertTrue(activity.findViewById<TextView>(R.id.reroute_other_address_confirm_date).text.endsWith("\n08:00-17:00"))
        submit.tap()

        // The result intent is set only when the submit has finished, so it is polled.
        val result = awaitMain { shadowOf(activity).resultIntent }
        // The shipment comes back as a Serializable extra keyed by the Shipment class name.
        val shipment = result.getSerializableExtra(Shipment::class.java.name) as Shipment
        assertTrue(activity.isFinishing)
        // substringAfter drops everything up to and including the first ", ", and keeps the whole
        // text when there is none. What is left must name the address id and Standard.
        assertEquals("Address: ${address.id} Standard", shipment.status.formatted?.body?.rawValue?.substringAfter(", "))
    }
}
