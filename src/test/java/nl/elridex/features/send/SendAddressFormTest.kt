/*
 * Inflates the send address form on its own in a bare activity and validates its address component
 * with a blank postal code. It checks the error shown and that no address request is built.
 */
package nl.elridex.features.send

import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.view.AddressFieldComponent
import nl.tpp.mobile.android.features.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The send address form (its own layout) with a house number but no postal code. */
@RunWith(RobolectricTestRunner::class)
class SendAddressFormTest {
    @Test
    fun anEmptyPostalCodeShowsItsErrorAndFailsTheForm() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // Inflated without a parent, so no screen logic of the send flow runs around it.
        val form = LayoutInflater.from(activity).inflate(R.layout.send_form_dialog, null)
        val address = form.findViewById<AddressFieldComponent>(R.id.address_component)
        // A single space as the postal code, with house number 12, must count as empty.
        address.fillFormWith(" ", "12", null)

        assertFalse(address.validate())
        assertEquals(activity.getString(R.string.postal_code_error), form.findViewById<ElriDexTextInputLayout>(R.id.postalCodeField).error)
        // Failed validation leaves no address request.
        assertEquals(null, address.addressRequest)
    }
}
