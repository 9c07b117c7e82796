/*
 * Collects a customer's email, name parts and address for a stamp order and returns them to the
 * caller as an activity result. The fields are filled from the CustomerInformation held by the
 * view model. Address lookups go from the address component's callback to the view model, whose
 * observed request status drives the component's loader, resolved address or error. The save menu
 * item runs isValid, then submit builds a new CustomerInformation from the text fields plus the
 * view model's address and finishes with RESULT_OK. createIntent and getResultFromIntent are the
 * caller's pair for starting this screen and reading its result.
 */
package nl.elridex.features.selfiestamp.activities.customerInformation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import javax.inject.Inject
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.view.AddressFieldComponent
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.core.utils.StringUtils
import nl.tpp.mobile.android.features.R
import nl.elridex.app.RequestStatus

class StampCustomerInformationActivity : NavigationFeaturesActivity() {

    @Inject
    lateinit var viewModel: StampCustomerInformationViewModel

    @Suppress("MagicNumber")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Validation is handed to the view model; its outcome comes back only through the observer
        // below.
        findViewById<AddressFieldComponent>(id.addressComponent).addressValidationCallback = { request ->
            viewModel.validateAddress(request)
        }
        // The observer is bound to this activity's lifecycle; any status other than these three
        // leaves the component unchanged.
        viewModel.addressValidationRequestStatus.observe(this) { status ->
            if (status is RequestStatus.Loading) {
                findViewById<AddressFieldComponent>(id.addressComponent).showLoader()
            } else if (status is RequestStatus.Success) {
                findViewById<AddressFieldComponent>(id.addressComponent).setAddressResponse(status.requireData())
            } else if (status is RequestStatus.Error) {
                findViewById<AddressFieldComponent>(id.addressComponent).setValidationError(status.error)
            }
        }

        // Fields are filled from the view model's copy, which the module built from the launching
        // intent.
        updateUIWith(viewModel.customerInformation)

        // Email carries two validators: a blank value fails with email_error, and the value is
        // trimmed before the format check so leading or trailing spaces do not fail it.
        findViewById<ElriDexTextInputLayout>(id.email).addValidator(R.string.email_error) { !it.isBlank() }
        findViewById<ElriDexTextInputLayout>(id.email).addValidator(R.string.email_invalid) {
            StringUtils.isValidEmailAddress(it.trim())
        }

        findViewById<ElriDexTextInputLayout>(id.firstName).addValidator(R.string.first_name_error) {
            !it.isBlank()
        }

        findViewById<ElriDexTextInputLayout>(id.lastName).addValidator(R.string.last_name) { !it.isBlank() }
    }

    override val layoutResource get() = R.layout.activity_selfiestamp_customer_information

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_selfiestamp_customer_info, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                submit()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    fun resolveActivityResult(customerInformation: CustomerInformation) {
        val data = Intent()
        data.putExtra("addressResultKey", customerInformation)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    fun isValid(): Boolean {
        // Every field is validated so that all of them show their errors
        val list = listOf<ElriDexTextInputLayout>(
            findViewById(id.email),
            findViewById(id.firstName),
            findViewById(id.middleName),
            findViewById(id.lastName)
        ).filter { textInputLayout -> !textInputLayout.validate() }

        // Focus goes to the first failing field in list order, e.g. if email and lastName both
        // fail, email receives focus.
        val errorView = list.firstOrNull()
        errorView?.requestFocus()

        val customerInfoValidation = list.isEmpty()
        // The address passes only if both the component's own check and the view model's check
        // succeed.
        val addressValidation =
            findViewById<AddressFieldComponent>(id.addressComponent).validate() && viewModel.isValid()

        // The address component takes focus only when every text field passed, so it never takes
        // focus from a failing text field.
        if (customerInfoValidation && !addressValidation) {
            findViewById<AddressFieldComponent>(id.addressComponent).focus()
        }
        return customerInfoValidation && addressValidation
    }

    fun submit() {
        if (isValid()) {
            // When the view model holds no address, submit returns silently and the screen stays
            // open.
            val address = viewModel.address ?: return
            // Only the email is trimmed; name parts are passed exactly as typed.
            val email = findViewById<ElriDexTextInputLayout>(id.email).value.trim()
            val firstName = findViewById<ElriDexTextInputLayout>(id.firstName).value
            val middleName = findViewById<ElriDexTextInputLayout>(id.middleName).value
            val lastName = findViewById<ElriDexTextInputLayout>(id.lastName).value
            // Missing address parts become empty strings, while houseNumberSuffix keeps its
            // nullability.
            val postalCode = address.postalCode.orEmpty()
            val houseNumber = address.houseNumber.orEmpty()
            val houseNumberSuffix = address.houseNumberSuffix
            val street = address.street.orEmpty()
            val town = address.town.orEmpty()
            val country = address.country.orEmpty()

            // Arguments are positional, so their order must match CustomerInformation's
            // constructor; houseNumber comes before postalCode here.
            resolveActivityResult(
                CustomerInformation(
                    email,
                    firstName,
                    middleName,
                    lastName,
                    houseNumber,
                    houseNumberSuffix,
                    postalCode,
                    street,
                    town,
                    country
                )
            )
        }
    }

    override fun track() = analyticsService.trackState(intent, AnalyticsKey.PersoonlijkepostzegelAdresgegevens)

    /**
     * Only postal code, house number and suffix go to the address form; street, town and country
     * are not set here.
     */
    fun updateUIWith(customerInformation: CustomerInformation) {
        findViewById<ElriDexTextInputLayout>(id.email).value = customerInformation.email
        findViewById<ElriDexTextInputLayout>(id.firstName).value = customerInformation.firstName
        findViewById<ElriDexTextInputLayout>(id.middleName).value = customerInformation.middleName
        findViewById<ElriDexTextInputLayout>(id.lastName).value = customerInformation.lastName
        findViewById<AddressFieldComponent>(id.addressComponent).fillFormWith(
            customerInformation.postalCode,
            customerInformation.houseNumber,
            customerInformation.houseNumberSuffix
        )
    }

    companion object {
        /**
         * The extra key is the class name, the same key read by getCustomerInformationFromIntent.
         */
        fun createIntent(previousActivity: Activity, viewModel: CustomerInformation): Intent {
            val intent = Intent(previousActivity, StampCustomerInformationActivity::class.java)
            intent.putExtra(CustomerInformation::class.java.name, viewModel)
            return intent
        }

        fun getCustomerInformationFromIntent(intent: Intent): CustomerInformation {
            // An intent without this extra makes the cast throw.
            return intent.getSerializableExtra(CustomerInformation::class.java.name) as CustomerInformation
        }

        fun getResultFromIntent(intent: Intent): CustomerInformation {
            // Reads the key written by resolveActivityResult; both sides must use the same string.
            return intent.getSerializableExtra("addressResultKey") as CustomerInformation
        }
    }
}
