/*
 * Drives the stamp receiver form in Robolectric with a StubServer running. Each test builds the
 * activity from an intent that carries a CustomerInformation extra, keyed by that class's name. It
 * then types into or taps the form's views, and checks either the field errors or the result that
 * a save leaves on the activity.
 */
package nl.elridex.features.selfiestamp

import android.content.Intent
import android.view.View
import android.widget.TextView
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.awaitMain
import nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity
import nl.elridex.features.tap
import nl.elridex.features.typeIn
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The personal stamp's receiver form, opened by class name as the options screen opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TestElriDexApplication::class)
class StampCustomerInformationTest {
    /**
     * The server is started when JUnit builds the test instance, once per test, and stopped after
     * each test, so no server outlives its test.
     */
    private val server = StubServer().start()

    @After
    fun stopServer() = server.stop()

    @Test
    fun savingWithAnEmptyFirstNameShowsItsErrorAndKeepsTheForm() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity")
            .putExtra(CustomerInformation::class.java.name, CustomerInformation(email = "anna@example.nl", lastName = "Jansen"))
        // setup() runs the activity through create, start and resume, so its views can be used at
        // once.
        val activity = Robolectric.buildActivity(StampCustomerInformationActivity::class.java, intent).setup().get()

        activity.findViewById<View>(R.id.action_save).tap()

        assertEquals(activity.getString(R.string.first_name_error), activity.findViewById<ElriDexTextInputLayout>(R.id.firstName).error)
        // The email was given, so its field carries no error: only the missing field is flagged.
        assertNull(activity.findViewById<ElriDexTextInputLayout>(R.id.email).error)
        // A form that fails validation stays open instead of finishing.
        assertFalse(activity.isFinishing)
    }

    @Test
    fun theNamesAndAddressTypedInWhereDrawnReachTheFormsResult() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity")
            .putExtra(CustomerInformation::class.java.name, CustomerInformation())
        val form = Robolectric.buildActivity(StampCustomerInformationActivity::class.java, intent).setup().get()

        listOf(R.id.firstName to "Anna", R.id.middleName to "van", R.id.lastName to "Dijk", R.id.postalCodeField to "3511AB", R.id.address_number_field to "12")
            .forEach { (field, text) -> form.findViewById<View>(field).typeIn(text) }
        // The postal code and house number start an address lookup; this waits until the shown
        // address contains the typed number before going on.
        awaitMain { form.findViewById<TextView>(R.id.address_text_view).text.takeIf { "12" in it } }
        form.findViewById<View>(R.id.email).typeIn("anna@example.nl")
        form.findViewById<View>(R.id.action_save).tap()

        // The intent that the form set as its result is read through the shadow and turned back
        // into customer information.
        val result = StampCustomerInformationActivity.getResultFromIntent(shadowOf(form).resultIntent)
        // Only the names and the postal code are compared; the house number and the email are
        // typed but not checked here.
        assertEquals(listOf("Anna", "van", "Dijk", "3511AB"), listOf(result.firstName, result.middleName, result.lastName, result.postalCode))
    }
}
