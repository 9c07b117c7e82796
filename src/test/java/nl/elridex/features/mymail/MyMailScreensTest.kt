/*
 * Walks through the MyMail screens that MyMailService opens for each account status at StubServer,
 * and the screens they lead on to. Each test instance starts the server and signs in while its
 * fields initialise, so every test begins signed in as the user decoded from the token. Tests move
 * the account's status with the letters validation calls or a profile PATCH, then call open, which
 * checks that the service chose the expected activity. next and started follow the intents that
 * taps produce. Server-side results are confirmed by reading /validation or the letters list.
 */
package nl.elridex.features.mymail

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.squareup.picasso.PicassoProvider
import kotlinx.coroutines.runBlocking
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.awaitMain
import nl.elridex.features.di.FeaturesModule
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.mymail.detail.MyMailDetailLetterFragment
import nl.elridex.features.mymail.detail.MyMailDetailPagerActivity
import nl.elridex.features.mymail.overview.MailOverviewActivity
import nl.elridex.features.signInAtStub
import nl.elridex.features.tap
import nl.elridex.stubserver.StubIdentity
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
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
import org.robolectric.shadows.ShadowDialog
import java.util.Base64

/** The MyMail screens as MyMailService opens them for the account's status at the stand-in server, and the screens they go on to. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class MyMailScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()
    /**
     * Signs in while the fields initialise, so the token and the user derived from it are shared
     * by every helper in this instance.
     */
    private val token = signInAtStub(app)
    /**
     * The user is keyed by the JWT "sub" claim with empty other fields, and it is used only to
     * look up codes with codeFor.
     */
    private val user = StubIdentity.User(JSONObject(String(Base64.getUrlDecoder().decode(token.split('.')[1]))).getString("sub"), "", "")

    @After
    fun stopServer() = server.stop()

    /**
     * Sends a GET, or a POST with a JSON body when one is given, to the letters path using this
     * instance's token, and returns the response text.
     */
    private fun letters(path: String = "", body: String? = null) = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:8080/mobile/api/letters$path").header("Authorization", "Bearer $token")
            .apply { body?.let { post(it.toRequestBody("application/json".toMediaType())) } }.build(),
    ).execute().body!!.string()

    /**
     * Requests validation and then verifies it with the "request" code the server holds, which
     * leaves the account validated.
     */
    private fun validate() {
        letters("/validation/_request", "{}")
        letters("/validation/_verify", """{"validationCode":"${server.mobile.codeFor(user, "request")}"}""")
    }

    /**
     * Asks MyMailService which screen the current server status leads to, with unsubscribe passed
     * through. It asserts the intent names type before building the activity, so an unexpected
     * status fails here with both class names.
     */
    private fun <T : Activity> open(type: Class<T>, unsubscribe: Boolean = false): T {
        val component = app.provideAppComponent()
        val service = MyMailService(component.myMailApiService(), component.authenticationService(), FeaturesPreferences(component.servicesPreferenceService(), component.moshi()))
        val intent = runBlocking { service.gotoMymailBasedOnStatus(app, unsubscribe) }.body()!!
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Waits for the next started intent and builds type from it, so the new activity gets the same
     * extras the previous screen sent.
     */
    private fun <T : Activity> next(type: Class<T>): T = Robolectric.buildActivity(type, awaitMain { shadowOf(app).nextStartedActivity }).setup().get()

    /**
     * Takes the next started intent off the queue and returns only its target class name.
     */
    private fun started() = awaitMain { shadowOf(app).nextStartedActivity }.component!!.className

    @Test
    fun theLetterPagerShowsTheOpenedLetterAddsItsAppointmentToTheCalendarAndSharesIt() {
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        validate()
        val overview = open(MailOverviewActivity::class.java)
        awaitMain { overview.letters.takeIf { it.size == 3 } }
        // The letter is found by party name and not by position, since the list order is not fixed
        // here.
        val row = overview.letters.indexOfFirst { it.letterJson.partyName == "Gemeente" }
        val barcode = overview.letters[row].letterJson.barcode
        overview.findViewById<RecyclerView>(R.id.mail_overview_list).findViewHolderForAdapterPosition(row)!!.itemView.tap()
        val pager = next(MyMailDetailPagerActivity::class.java)

        // The pager can hold several letter fragments, so the page is the one whose letter has the
        // opened barcode and whose view exists.
        val page = awaitMain { pager.supportFragmentManager.fragments.filterIsInstance<MyMailDetailLetterFragment>().firstOrNull { MyMailDetailLetterFragment.getLetterFrom(it).barcode == barcode }?.view }
        assertEquals("Gemeente", page.findViewById<TextView>(R.id.customer_name_text_view).text.toString())
        page.findViewById<View>(R.id.mymail_add_to_calendar_button).tap()
        // Read without waiting, so the calendar button must start its intent during the tap
        // itself.
        val event = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, event.action)
        assertEquals("Afspraak Gemeente", event.getStringExtra(CalendarContract.Events.TITLE))
        awaitMain { pager.findViewById<View>(R.id.action_share) }.tap()
        assertEquals(Intent.ACTION_CHOOSER, awaitMain { shadowOf(app).nextStartedActivity }.action)
        // Waits until the server's list reports this letter with isRead true. takeIf turns false
        // into null, which keeps the wait going.
        awaitMain { JSONArray(letters()).let { all -> (0 until all.length()).map { all.getJSONObject(it) } }.single { it.getString("barcode") == barcode }.getBoolean("isRead").takeIf { it } }
    }

    @Test
    fun unsubscribingTheAddressTakesTheCodeFromTheLetter() {
        validate()
        // With unsubscribe true, a validated account is expected to open the unsubscribe screen.
        val unsubscribe = open(MymailUnsubscribeActivity::class.java, unsubscribe = true)
        val byAddress = unsubscribe.findViewById<View>(R.id.mymail_unsubscribe_address_button)
        // The address option becomes visible only after the screen has loaded, so the test waits
        // before tapping it.
        awaitMain { byAddress.visibility.takeIf { it == View.VISIBLE } }
        byAddress.tap()
        next(MymailUnsubscribeAddressRequestCodeActivity::class.java).findViewById<View>(R.id.mymail_unsubscribe_address_request_code).tap()
        assertEquals(MymailUnsubscribeCheckAddressSuccessActivity::class.java.name, started())

        // Opening again after the code request must now land on the pending screen, which shows
        // the status has moved on at the server.
        open(MymailUnsubscribePendingActivity::class.java, unsubscribe = true).findViewById<View>(R.id.mymail_pending_unsubscribe_button).tap()
        val enter = next(MymailUnsubscribeAddressEnterCodeActivity::class.java)
        // Enters the "revoke" code the server holds for this user, which the success screen and
        // the Revoked status below depend on.
        enter.findViewById<ElriDexTextInputLayout>(R.id.mymail_unsubscribe_code_field).value = server.mobile.codeFor(user, "revoke")
        enter.findViewById<View>(R.id.mymail_unsubscribe_code_submit_button).tap()
        assertEquals(MymailUnsubscribeAddressSuccessActivity::class.java.name, started())
        assertEquals("Revoked", JSONObject(letters("/validation")).getString("status"))
    }

    @Test
    fun theActivationCodeFromTheLetterOpensMyMail() {
        // Validation is only requested here, not verified, so open is expected to show the
        // activation-pending screen.
        letters("/validation/_request", "{}")
        open(MymailActivationPendingActivity::class.java).findViewById<View>(R.id.mymail_landing_requested_subscribe_button).tap()
        val enter = next(MymailEnterActivationCodeActivity::class.java)
        val field = enter.findViewById<ElriDexTextInputLayout>(R.id.mymail_enter_activation_code_field)
        val code = server.mobile.codeFor(user, "request")
        // Choosing between two fixed values guarantees the typed code differs from the real one.
        field.value = if (code == "000000") "111111" else "000000" // a mistyped code: the field says so
        // The switch is tapped before the first submit.
        enter.findViewById<SwitchCompat>(R.id.enter_activation_code_switch).tap()
        enter.findViewById<View>(R.id.mymail_enter_activation_code_submit_button).tap()
        // Waits until the field shows exactly the invalid-code message, which proves the wrong
        // code was rejected at the field.
        awaitMain { field.error?.toString()?.takeIf { it == app.getString(R.string.mymail_enter_activation_code_field_invalid) } }
        field.value = code
        enter.findViewById<View>(R.id.mymail_enter_activation_code_submit_button).tap()

        assertEquals(MymailEnterActivationCodeSuccessActivity::class.java.name, started())
        assertEquals("Validated", JSONObject(letters("/validation")).getString("status"))
    }

    @Test
    fun theActivationIntroOpensTheActivationRequest() {
        val submit = open(MymailRequestActivationIntroActivity::class.java).findViewById<View>(R.id.mymail_intro_submit_button)
        // The button must be shown and laid out with a width, not just present in the hierarchy.
        assertTrue(submit.isShown && submit.width > 0)
        submit.tap()
        // the intro's own screen, which the status names, is swapped for the next step
        assertEquals(MymailRequestActivationActivity::class.java.name, started())
    }

    @Test
    fun anAccountAtAnOfficeIsToldMyMailIsNotAvailableForItsAddress() {
        // Sets the profile's postal code and house number before open, so the status lookup sees
        // that address. The response is closed unread.
        OkHttpClient().newCall(Request.Builder().url("http://127.0.0.1:8080/mobile/api/profile").header("Authorization", "Bearer $token")
            .patch("""{"postalCode":"1234AB","houseNumber":"10"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val screen = open(MymailNotAvailableActivity::class.java)
        // Checks the screen shows the business variant of the not-available text.
        assertEquals(app.getString(R.string.mymail_not_avalable_bussiness), screen.findViewById<TextView>(R.id.mymail_not_available_text).text.toString())
    }

    @Test
    fun theConsentScreenRequestsTheLetterForTheFamilyChoiceOnly() {
        // Built without an intent, so this screen does not rely on any extras to start.
        val consent = Robolectric.buildActivity(MymailRequestConsentActivity::class.java).setup().get()
        consent.findViewById<View>(R.id.mymail_request_consent_others).tap()
        consent.findViewById<View>(R.id.mymail_consent_submit_button).tap()
        // The "others" choice shows a dialog instead of moving on. The dialog is dismissed, so the
        // family choice below starts from the same screen.
        ShadowDialog.getLatestDialog().apply { assertEquals(true, isShowing) }.dismiss()

        consent.findViewById<View>(R.id.mymail_request_consent_family).tap()
        consent.findViewById<View>(R.id.mymail_consent_submit_button).tap()
        assertEquals(MymailRequestActivationSuccessActivity::class.java.name, started())
        // Only the family choice leaves the account in Requested status at the server.
        assertEquals("Requested", JSONObject(letters("/validation")).getString("status"))
    }
}
