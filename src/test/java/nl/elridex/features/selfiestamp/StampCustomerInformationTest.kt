package nl.elridex.features.selfiestamp

import android.content.Intent
import nl.elridex.app.TestElriDexApplication
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.tpp.mobile.android.features.R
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
    @Test
    fun savingWithAnEmptyFirstNameShowsItsErrorAndKeepsTheForm() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent().setClassName(app, "nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity")
            .putExtra(CustomerInformation::class.java.name, CustomerInformation(email = "anna@example.nl", lastName = "Jansen"))
        val activity = Robolectric.buildActivity(StampCustomerInformationActivity::class.java, intent).setup().get()

        shadowOf(activity).clickMenuItem(R.id.action_save)

        assertEquals(activity.getString(R.string.first_name_error), activity.findViewById<ElriDexTextInputLayout>(R.id.firstName).error)
        assertNull(activity.findViewById<ElriDexTextInputLayout>(R.id.email).error)
        assertFalse(activity.isFinishing)
    }
}
