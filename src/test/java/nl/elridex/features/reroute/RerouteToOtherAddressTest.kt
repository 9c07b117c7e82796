/*
 * Robolectric tests for RerouteActivity, opened through FeatureModule.Reroute for one shipment
 * after signing in at a StubServer. Both tests go through the same steps: pick the first other
 * address, tap the day time preference, then submit from the summary. The first test checks the
 * result intent's shipment against the address read from the view model. The second test puts a
 * MockWebServer relay in front of a second StubServer so the reroute POST alone gets a 402 reply,
 * and it checks the error dialog.
 */
package nl.elridex.features.reroute

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.net.InetAddress
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.awaitMain
import nl.elridex.features.signInAtStub
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.stubserver.StubServer
import nl.elridex.features.tap
import nl.tpp.mobile.android.features.R
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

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
        // Both tests sign in before the activity is built, because the reroute screen loads its
        // options from the server.
        signInAtStub(app)
        val activity = Robolectric.buildActivity(RerouteActivity::class.java, FeatureModule.Reroute(app, "3SABC1234567").get()).setup().get()

        val options = awaitMain { activity.findViewById<RecyclerView>(R.id.reroute_options_other_addresses_list)?.takeIf { it.adapter!!.itemCount > 0 } }
        // The address the stub offers first; its id is compared below with the status text of the
        // returned shipment.
        val address = (activity.viewModel.rerouteOptionsRequestStatus.value!!.requireData().availableRerouteOptions!!.availableOptions!!.address!!.currentDeliveryAddress)!!
        options.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // awaitMain waits until the day option is visible before tapping it.
        awaitMain { activity.findViewById<View>(R.id.reroute_pick_time_prefertime_day)?.takeIf { it.visibility == View.VISIBLE } }.tap()
        val submit = awaitMain { activity.findViewById<View>(R.id.reroute_other_address_summary_submit_button) }
        // The summary names the chosen frame's times, not only its type.
        assertTrue(activity.findViewById<TextView>(R.id.reroute_other_address_confirm_date).text.endsWith("\n08:00-17:00"))
        submit.tap()

        // The activity sets its result after a successful submit; awaitMain waits until
        // resultIntent is set.
        val result = awaitMain { shadowOf(activity).resultIntent }
        // The shipment is stored as a Serializable extra under its class's name.
        val shipment = result.getSerializableExtra(Shipment::class.java.name) as Shipment
        assertTrue(activity.isFinishing)
        // Only the text after the first ", " is compared, so what comes before it in the status
        // body does not affect the test.
        assertEquals("Address: ${address.id} Standard", shipment.status.formatted?.body?.rawValue?.substringAfter(", "))
    }

    @Test
    fun aRerouteRefusedWithAPaymentAnswerThatIsNoPaymentShowsTheServersError() {
        // The app talks to 8080: a relay there passes each call on to the stand-in, but answers the reroute itself.
        server.stop()
        val stub = StubServer(0).start()
        val relay = MockWebServer().apply {
            // The relay answers the reroute POST with 402 and a message body; every other call
            // reaches the stub.
            dispatcher = relayTo(stub, MockResponse().setResponseCode(402).setBody("""{"message":"Betaling vereist"}"""))
            start(InetAddress.getLoopbackAddress(), 8080)
        }
        try {
            signInAtStub(app)
            val activity = Robolectric.buildActivity(RerouteActivity::class.java, FeatureModule.Reroute(app, "3SABC1234567").get()).setup().get()

            val options = awaitMain { activity.findViewById<RecyclerView>(R.id.reroute_options_other_addresses_list)?.takeIf { it.adapter!!.itemCount > 0 } }
            options.findViewHolderForAdapterPosition(0)!!.itemView.tap()
            awaitMain { activity.findViewById<View>(R.id.reroute_pick_time_prefertime_day)?.takeIf { it.visibility == View.VISIBLE } }.tap()
            awaitMain { activity.findViewById<View>(R.id.reroute_other_address_summary_submit_button) }.tap()

            // takeIf isShowing skips a dialog that exists but has already been dismissed.
            val dialog = awaitMain { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
            // The dialog must show the app's unknown-server-error string, not the message text
            // from the 402 body.
            assertEquals(
                app.getString(nl.elridex.core.R.string.errors_unknown_server_error),
                dialog.findViewById<TextView>(android.R.id.message).text.toString(),
            )
        } finally {
            // The relay is shut down before the stub, and both are shut down even when an
            // assertion fails.
            relay.shutdown()
            stub.stop()
        }
    }

    /** Passes each call on to [stub] as it came, but answers a reroute to an address with [reply]. */
    private fun relayTo(stub: StubServer, reply: MockResponse) = object : Dispatcher() {
        // With redirects off, a redirect from the stub goes back to the app unchanged instead of
        // being followed here.
        private val http = OkHttpClient.Builder().followRedirects(false).build()

        override fun dispatch(request: RecordedRequest): MockResponse {
            // Only a POST whose path contains "/reroute/_address/" is answered locally; everything
            // else, including a GET on that path, is forwarded.
            if (request.method == "POST" && "/reroute/_address/" in request.path!!) return reply
            // OkHttp rejects a request body on GET and HEAD, so those calls are forwarded with a
            // null body.
            val body = request.body.readByteArray().takeUnless { request.method == "GET" || request.method == "HEAD" }?.toRequestBody()
            // The path loses its leading slash before being joined to baseUrl, so a baseUrl ending
            // in "/" gives, for example, "/api/x" → baseUrl + "api/x". Recorded headers are copied
            // as they came.
            val call = Request.Builder().url(stub.baseUrl + request.path!!.removePrefix("/")).headers(request.headers).method(request.method!!, body)
            // use closes the stub's response once its body has been read into the reply.
            return http.newCall(call.build()).execute().use {
                // The copied Content-Length is dropped; setBody then supplies the length of the
                // bytes actually given.
                MockResponse().setResponseCode(it.code).setHeaders(it.headers.newBuilder().removeAll("Content-Length").build())
                    .setBody(Buffer().write(it.body!!.bytes()))
            }
        }
    }
}
