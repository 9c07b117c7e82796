/*
 * Drives the letter overview end to end against StubServer. It signs in, validates the account
 * through the letters validation endpoints, and lets the MyMail service pick the starting screen
 * from that status. It then deletes one letter through the list's action mode and confirms that
 * both the screen and the server no longer have it. The server is started when the test instance
 * is created and stopped after each test.
 */
package nl.elridex.features.mymail

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import nl.elridex.app.RequestStatus
import nl.elridex.app.TestElriDexApplication
import nl.elridex.features.di.FeaturesModule
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.awaitMain
import nl.elridex.features.signInAtStub
import nl.elridex.features.mymail.overview.MailOverviewActivity
import nl.elridex.stubserver.StubIdentity
import nl.elridex.stubserver.StubServer
import nl.elridex.features.tap
import nl.tpp.mobile.android.features.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** The letter overview as MyMailService opens it for a validated account, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class MailOverviewDeleteTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()
    /**
     * Redirects are not followed, so each response body is the letters endpoint's own reply.
     */
    private val http = OkHttpClient.Builder().followRedirects(false).build()
    private val base = "http://127.0.0.1:8080/"

    @After
    fun stopServer() = server.stop()

    /**
     * Appends path to the letters URL and sends the bearer token. With a body it POSTs that body
     * as JSON, and without one it is a GET. It returns the response text, and !! fails if there is
     * no body.
     */
    private fun letters(token: String, path: String = "", body: String? = null) = http.newCall(
        Request.Builder().url("${base}mobile/api/letters$path").header("Authorization", "Bearer $token")
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build(),
    ).execute().body!!.string()

    @Test
    fun theOverviewDeletesTheSelectedLetter() {
        Robolectric.setupContentProvider(PicassoProvider::class.java) // the library's provider, which Android creates from the manifest
        val token = signInAtStub(app)
        // Base64url-decodes the token's middle segment (the JWT payload) and reads its "sub" claim
        // to identify the signed-in user at the server.
        val subject = JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).getString("sub")
        // Validation is requested first, so the server holds a "request" code for this user that
        // the verify call below then sends back.
        letters(token, "/validation/_request", "{}")
        val code = server.mobile.codeFor(StubIdentity.User(subject, "", ""), "request")
        letters(token, "/validation/_verify", """{"validationCode":"$code"}""")
        val component = app.provideAppComponent()
        val service = FeaturesModule().getMymailService(
            component.myMailApiService(), component.authenticationService(),
            FeaturesPreferences(component.servicesPreferenceService(), component.moshi()),
        )
        // runBlocking waits for the status lookup, and body() is the intent for the screen
        // matching a validated account.
        val intent = runBlocking { service.gotoMymailBasedOnStatus(app) }.body()!!
        val activity = Robolectric.buildActivity(MailOverviewActivity::class.java, intent).setup().get()

        // Waits for both a Success status and exactly three loaded letters, so the row positions
        // below are stable.
        awaitMain { (activity.viewModel.lettersRequestStatus.value as? RequestStatus.Success)?.takeIf { activity.letters.size == 3 } }
        val list = activity.findViewById<RecyclerView>(R.id.mail_overview_list)
        // The barcode is recorded before deletion so its absence can be checked afterwards.
        val selected = activity.letters[1].letterJson.barcode
        // The long click on row 1 starts action mode with that letter selected, so actionMode is
        // non-null for the delete action.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performLongClick()
        activity.actionMode!!.menu.performIdentifierAction(R.id.action_delete, 0)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).tap()

        // Waits for the list to drop to two letters. The server's own list is then checked, so a
        // change only on screen would not pass.
        awaitMain { activity.letters.takeIf { it.size == 2 } }
        assertEquals(false, activity.letters.any { it.letterJson.barcode == selected })
        assertEquals(2, JSONArray(letters(token)).length())
    }
}
