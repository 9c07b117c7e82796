/*
 * Exercises the account screens against a StubServer, most of them after signInAtStub. Screens are
 * built with the intents the program itself uses, then driven by setting fields and tapping views.
 * awaitMain waits for the loads and results that arrive later. Where a change should reach the
 * server, the test reads the profile back with profile(token) instead of trusting the screen.
 * Elsewhere it checks the view model's status, the latest toast or the intent the screen starts
 * next.
 */
package nl.elridex.features.profile

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import nl.elridex.app.RequestStatus
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.activity.DisclaimerActivity
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.awaitMain
import nl.elridex.features.mymail.MymailRequestActivationActivity
import nl.elridex.features.mymail.MymailRequestConsentActivity
import nl.elridex.features.notifications.NotificationsActivity
import nl.elridex.features.profile.deliverypreferences.DeliveryPreferencesActivity
import nl.elridex.features.profile.editprofile.EditProfileActivity
import nl.elridex.features.profile.extraemailaddress.ExtraEmailAddressActivity
import nl.elridex.features.signInAtStub
import nl.elridex.features.tap
import nl.elridex.features.view.ProfileEditView
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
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
import org.robolectric.shadows.ShadowToast

/** The account screens as the program opens them, signed in at the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class ProfileScreensTest {
    private val app = ApplicationProvider.getApplicationContext<TestElriDexApplication>()
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    /**
     * A direct GET of the profile with the sign-in token, returning the raw JSON body so a test
     * can see what the server stored.
     */
    private fun profile(token: String) = OkHttpClient().newCall(
        Request.Builder().url("http://127.0.0.1:8080/mobile/api/profile").header("Authorization", "Bearer $token").build(),
    ).execute().body!!.string()

    @Test
    fun editingTheProfileSendsTheChangedName() {
        val token = signInAtStub(app)
        val activity = Robolectric.buildActivity(EditProfileActivity::class.java, Intent(app, EditProfileActivity::class.java)).setup().get()
        val form = activity.findViewById<ProfileEditView>(R.id.profile_edit_view)
        awaitMain { form.profile }
        form.findViewById<ElriDexTextInputLayout>(R.id.initials).value = "J."
        form.findViewById<ElriDexTextInputLayout>(R.id.firstName).value = "Jolien"
        activity.findViewById<View>(R.id.action_save).tap()

        // The screen finishing ends the wait, and the new name is then checked in the server's own
        // profile.
        awaitMain { activity.isFinishing.takeIf { it } }
        assertEquals("Jolien", JSONObject(profile(token)).getString("firstName"))
    }

    @Test
    fun anExtraEmailAddressIsAddedToTheProfile() {
        val token = signInAtStub(app)
        val activity = Robolectric.buildActivity(ExtraEmailAddressActivity::class.java, Intent(app, ExtraEmailAddressActivity::class.java)).setup().get()
        awaitMain { activity.viewModel.profileRequestStatus.value as? RequestStatus.Success }
        activity.findViewById<ElriDexTextInputLayout>(R.id.profile_extra_emailaddress_new_email_edit).value = "sam.extra@example.com"
        activity.findViewById<View>(R.id.profile_extra_emailaddress_add_button).tap()

        // takeIf gives null until the list shows exactly one address, so the wait ends when the
        // added address appears.
        awaitMain { activity.findViewById<RecyclerView>(R.id.profile_extra_emailaddress_list).adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals("sam.extra@example.com", JSONObject(profile(token)).getJSONArray("matchingEmails").getJSONObject(0).getString("email"))
    }

    @Test
    fun switchingTheParcelNotificationsStoresTheSetting() {
        // This test does not call signInAtStub.
        val activity = Robolectric.buildActivity(NotificationsActivity::class.java, Intent(app, NotificationsActivity::class.java)).setup().get()
        val parcels = activity.findViewById<SwitchCompat>(R.id.notifications_packages_switch)
        // The tap is held back until the switch is enabled.
        awaitMain { parcels.isEnabled.takeIf { it } }
        // The expected state is the opposite of the current one, so the test works whichever way
        // the setting was stored before.
        val wanted = !parcels.isChecked
        parcels.tap() // where the user sees it: its row takes the tap

        // First the change result must arrive, then a successful status whose packages value
        // equals the wanted state. Only after both are the switch and the toast checked.
        awaitMain { activity.viewModel.notificationChangedResult.value }
        awaitMain { (activity.viewModel.notificationRequestStatus.value as? RequestStatus.Success)?.data?.packages?.takeIf { it == wanted } }
        assertEquals(wanted, parcels.isChecked)
        assertEquals(activity.getString(R.string.notifications_updated), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deliveryPreferencesOpenTheAccountPageSignedIn() {
        signInAtStub(app)
        val activity = Robolectric.buildActivity(DeliveryPreferencesActivity::class.java, FeatureModule.DeliveryPreferences(app).get()).setup().get()
        activity.findViewById<View>(R.id.delivery_preferences_button).tap()

        val opened = awaitMain { shadowOf(app).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, opened.action)
        // The opened data string doubles as the failure message, so a mismatch shows the URL that
        // was actually opened.
        assertTrue(opened.dataString, opened.dataString!!.contains("/web/account?signedin=user-"))
    }

    @Test
    fun theMyMailActivationRequestGoesOnToConsentOnceTheAddressIsConfirmed() {
        signInAtStub(app)
        val intent = Intent().setClassName(app, "nl.elridex.features.mymail.MymailRequestActivationActivity")
        val activity = Robolectric.buildActivity(MymailRequestActivationActivity::class.java, intent).setup().get()
        val submit = activity.findViewById<Button>(R.id.mymail_activation_submit_button)
        // Waits for the loaded profile while submit is still disabled, so the later enabling can
        // only come from the address switch.
        awaitMain { (activity.viewModel.profileRequestStatus.value as? RequestStatus.Success)?.takeIf { !submit.isEnabled } }

        activity.findViewById<SwitchCompat>(R.id.address_correct_switch).tap()
        awaitMain { submit.isEnabled.takeIf { it } }
        submit.tap()
        // The started activity is read at once without waiting, so the submit tap itself has to
        // start the consent screen.
        assertEquals(MymailRequestConsentActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun theProfilesDetailsCardOpensTheEditScreen() {
        signInAtStub(app)
        val activity = Robolectric.buildActivity(ProfileActivity::class.java, Intent().setClassName(app, ProfileActivity::class.java.name)).setup().get()
        // isShown is true only when the view and all its ancestors are visible and attached, so
        // the card is tapped once the profile is on screen.
        awaitMain { activity.findViewById<View>(R.id.profile_full_name_text).takeIf { it.isShown } }
        activity.findViewById<ElriDexCardView>(R.id.profile_info_card).getPrimaryActionView().tap()

        assertEquals(EditProfileActivity::class.java.name, awaitMain { shadowOf(app).nextStartedActivity }.component!!.className)
    }

    @Test
    fun theDisclaimerOpensThePrivacyStatement() {
        // Like the notifications test, this one runs without a sign-in.
        val activity = Robolectric.buildActivity(DisclaimerActivity::class.java, Intent().setClassName(app, DisclaimerActivity::class.java.name)).setup().get()
        activity.findViewById<View>(R.id.privacy_policy).tap()

        assertTrue(awaitMain { shadowOf(app).nextStartedActivity }.dataString!!.contains("/web/privacy-statement"))
    }
}
