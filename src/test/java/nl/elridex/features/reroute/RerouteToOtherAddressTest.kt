package nl.elridex.features.reroute

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.auth.TokenManagerImplementation
import nl.elridex.stubserver.StubIdentity
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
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

/** The reroute screen as the shipment detail opens it (FeatureModule.Reroute), signed in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class RerouteToOtherAddressTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val base = "http://127.0.0.1:8080/"

    @After
    fun stopServer() = server.stop()

    private fun <T> awaitMain(done: () -> T?): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** Signs in at the stand-in identity server and stores the tokens as the app does. */
    private fun signIn() {
        val verifier = "v".repeat(43)
        val redirect = "elridex://login"
        val authorize = "${base}identity/nl/connect/authorize?client_id=elridex-app-nl&response_type=code&scope=openid" +
            "&redirect_uri=$redirect&code_challenge=${StubIdentity.challengeOf(verifier)}&code_challenge_method=S256"
        val code = Uri.parse(http.newCall(Request.Builder().url(authorize).build()).execute().header("Location")).getQueryParameter("code")!!
        val form = FormBody.Builder().add("client_id", "elridex-app-nl").add("grant_type", "authorization_code")
            .add("code", code).add("redirect_uri", redirect).add("code_verifier", verifier).build()
        val tokens = JSONObject(http.newCall(Request.Builder().url("${base}identity/nl/connect/token").post(form).build()).execute().body!!.string())
        runBlocking {
            TokenManagerImplementation(app, ElriDexMoshiFactory.create()).apply {
                storeRefreshToken(tokens.getString("refresh_token"))
                storeAccessToken(tokens.getString("access_token"), tokens.getLong("expires_in"))
            }
        }
    }

    @Test
    fun aRerouteToTheAddressAtAnotherTimePostsThatAddressAndReturnsTheReroutedShipment() {
        signIn()
        val activity = Robolectric.buildActivity(RerouteActivity::class.java, FeatureModule.Reroute(app, "3SABC1234567").get()).setup().get()

        val options = awaitMain { activity.findViewById<RecyclerView>(R.id.reroute_options_other_addresses_list)?.takeIf { it.adapter!!.itemCount > 0 } }
        val address = (activity.viewModel.rerouteOptionsRequestStatus.value!!.requireData().availableRerouteOptions!!.availableOptions!!.address!!.currentDeliveryAddress)!!
        options.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        awaitMain { activity.findViewById<View>(R.id.reroute_pick_time_prefertime_day)?.takeIf { it.visibility == View.VISIBLE } }.performClick()
        awaitMain { activity.findViewById<View>(R.id.reroute_other_address_summary_submit_button) }.performClick()

        val result = awaitMain { shadowOf(activity).resultIntent }
        val shipment = result.getSerializableExtra(Shipment::class.java.name) as Shipment
        assertTrue(activity.isFinishing)
        assertEquals("Address: ${address.id} Standard", shipment.status.formatted?.body?.rawValue?.substringAfter(", "))
    }
}
