/*
 * Runs the address request feature as the user meets it. Each test first signs in through the stub
 * identity endpoints with raw OkHttp calls and stores the tokens through the app's token manager.
 * It then loads the feature module on an IO thread, builds AddressRequestActivity from the intent
 * that module returns, and drives the fragments through their views. awaitMain alternates
 * main-looper time with real sleeps so server replies and background work can finish. Results are
 * checked in the UI and also by querying the server directly with the same bearer token.
 */
package nl.elridex.addressrequest

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import nl.elridex.addressrequest.requestoverview.ListDataType
import nl.elridex.addressrequest.requestoverview.RequestOverviewAdapter
import nl.elridex.addressrequest.requestoverview.RequestOverviewFragment
import nl.elridex.addressrequest.viewrequest.ViewRequestFragment
import nl.elridex.app.RequestStatus
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.TestElriDexApplication
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.features.tap
import nl.elridex.features.typeIn
import nl.elridex.services.services.auth.TokenManagerImplementation
import nl.elridex.stubserver.StubIdentity
import nl.elridex.stubserver.StubServer
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The address request screens as the app loads them on demand, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class AddressRequestScreenTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    /**
     * Started when the test instance is built and stopped after each test.
     */
    private val server = StubServer().start()
    /**
     * Redirects are not followed, so the authorize response's Location header, which carries the
     * code, can be read directly.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val base = "http://127.0.0.1:8080/"

    @After
    fun stopServer() = server.stop()

    private fun <T> awaitMain(done: () -> T?): T {
        // Each of the 200 rounds gives 50 ms of main-looper time and 25 ms of real sleep. That is
        // up to 10 s of looper time and about 5 s of real waiting before it gives up.
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // A non-null result ends the wait and is returned; null means keep waiting.
            done()?.let { return it }
            Thread.sleep(25)
        }
        error("timed out")
    }

    /** Signs in at the stand-in identity server (authorization code with PKCE) and stores the tokens as the app does. */
    private fun signIn(): String {
        // A PKCE verifier must be 43 to 128 characters long, and 43 is the shortest allowed.
        val verifier = "v".repeat(43)
        val redirect = "elridex://login"
        // The stub computes the challenge from the verifier and declares the method as S256. The
        // token call below must present the same verifier.
        val authorize = "${base}identity/nl/connect/authorize?client_id=elridex-app-nl&response_type=code&scope=openid" +
            "&redirect_uri=$redirect&code_challenge=${StubIdentity.challengeOf(verifier)}&code_challenge_method=S256"
        // The authorize endpoint answers with a redirect whose Location holds the code. If there
        // is no code, the !! fails here with a NullPointerException.
        val code = Uri.parse(http.newCall(Request.Builder().url(authorize).build()).execute().header("Location"))
            .getQueryParameter("code")!!
        val form = FormBody.Builder().add("client_id", "elridex-app-nl").add("grant_type", "authorization_code")
            .add("code", code).add("redirect_uri", redirect).add("code_verifier", verifier).build()
        // Exchanges the code. The token response JSON supplies the access token, the refresh token
        // and the expiry in seconds.
        val tokens = JSONObject(http.newCall(Request.Builder().url("${base}identity/nl/connect/token").post(form).build()).execute().body!!.string())
        // The tokens are stored through the app's own token manager, so the activity later finds
        // the user signed in.
        runBlocking {
            TokenManagerImplementation(app, ElriDexMoshiFactory.create()).apply {
                storeRefreshToken(tokens.getString("refresh_token"))
                storeAccessToken(tokens.getString("access_token"), tokens.getLong("expires_in"))
            }
        }
        // Returned so the test can call the API directly as this user.
        return tokens.getString("access_token")
    }

    @Test
    fun theOverviewListsTheUsersTwoRequests() {
        val token = signIn()
        // Two requests are created straight at the API before the screen opens, so the overview
        // has rows to list.
        listOf("Verhuizing", "Feest").forEach { reason ->
            http.newCall(
                Request.Builder().url("${base}adresverzoek/api/AddressRequest").header("Authorization", "Bearer $token")
                    .post("""{"name":"$reason","description":"$reason"}""".toRequestBody("application/json".toMediaType())).build(),
            ).execute().close()
        }
        // The module loads on an IO thread while awaitMain drives the main looper. The job is not
        // tied to any scope, which is why the opt-in is needed.
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val provider = GlobalScope.async(Dispatchers.IO) { SplitInstallLoader(app).installAddressRequestModule() }

        // getCompleted is called only after isCompleted is true, so it never runs on an unfinished
        // job.
        val intent = awaitMain { if (provider.isCompleted) provider.getCompleted() else null }.getAddressRequestIntent(app, false)
        // setup takes the activity through create, start and resume, which attaches the navigation
        // host and its first fragment.
        val activity = Robolectric.buildActivity(AddressRequestActivity::class.java, intent).setup().get()

        // The overview fragment is a child of the nav host fragment, and exactly one is expected.
        val overview = activity.supportFragmentManager.findFragmentById(R.id.address_request_nav_host_fragment)!!.childFragmentManager.fragments
            .filterIsInstance<RequestOverviewFragment>().single()
        // Waits until the status is neither null nor Loading.
        val status = awaitMain { overview.viewModel.requestOverviewRequestStatus.value?.takeIf { it !is RequestStatus.Loading } }
        (status as? RequestStatus.Error)?.let { throw AssertionError("overview failed", it.error) }
        val list = activity.findViewById<RecyclerView>(R.id.request_overview_list)
        val titles = (list.adapter as RequestOverviewAdapter).items
            .filterIsInstance<ListDataType.AddressRequestItem>().map { it.addressRequest.name }
        // Compared as sets, because this check is about which requests appear, not their order.
        assertEquals(setOf("Verhuizing", "Feest"), titles.toSet())

        // Looks up the row's adapter position by request name, so it works whatever order the
        // overview uses.
        val row = (list.adapter as RequestOverviewAdapter).items.indexOfFirst { (it as? ListDataType.AddressRequestItem)?.addressRequest?.name == "Feest" }
        // The holder at that position must already be laid out, otherwise the !! fails.
        list.findViewHolderForAdapterPosition(row)!!.itemView.tap()
        // Passes once the nav host holds exactly one ViewRequestFragment, which shows the tap
        // navigated.
        awaitMain { activity.supportFragmentManager.findFragmentById(R.id.address_request_nav_host_fragment)!!.childFragmentManager.fragments.filterIsInstance<ViewRequestFragment>().singleOrNull() }
    }

    /** A new user asks for addresses: the empty overview's button opens the form, where another reason is typed, and the request is shared. */
    @Test
    fun aRequestIsAskedForWithATypedReasonAndShared() {
        // No requests are created first, so the overview opens on its empty state, whose button is
        // tapped below.
        val token = signIn()
        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val provider = GlobalScope.async(Dispatchers.IO) { SplitInstallLoader(app).installAddressRequestModule() }
        val intent = awaitMain { if (provider.isCompleted) provider.getCompleted() else null }.getAddressRequestIntent(app, false)
        val activity = Robolectric.buildActivity(AddressRequestActivity::class.java, intent).setup().get()

        // findViewById returns null until the view exists, so awaitMain waits for it to appear.
        awaitMain { activity.findViewById<View>(R.id.request_overview_empty_button) }.tap()
        // Waits until the chip group has chips, because an empty group would have no reason to
        // tap.
        val group = awaitMain { activity.findViewById<ChipGroup>(R.id.address_request_chip_group)?.takeIf { it.childCount > 0 } }
        (0 until group.childCount).map { group.getChildAt(it) as Chip }.first { it.text == "Other reason" }.tap()
        activity.findViewById<View>(R.id.address_request_free_text_reason_text).typeIn("Housewarming")
        activity.findViewById<View>(R.id.address_request_share_full_width).tap()

        // The share ends with a chooser intent started from the application.
        assertEquals(Intent.ACTION_CHOOSER, awaitMain { shadowOf(app).nextStartedActivity }.action)
        // Reads the user's requests back from the server; the first one must carry the typed
        // reason as its name.
        val requests = http.newCall(Request.Builder().url("${base}adresverzoek/api/AddressRequest").header("Authorization", "Bearer $token").build()).execute().body!!.string()
        assertEquals("Housewarming", JSONObject(requests).getJSONArray("requests").getJSONObject(0).getString("name"))
    }
}
