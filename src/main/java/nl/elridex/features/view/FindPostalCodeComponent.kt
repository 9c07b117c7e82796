/*
 * Lets the user enter a street, house number, town and house-number suffix, and reports each
 * complete, changed combination to a host callback as a PostalCodeRequest. Text watchers on the
 * three text fields and the suffix dropdown's item clicks all go through
 * dispatchAddressValidation, which builds the request and drops repeats. The host answers through
 * showLoader, setAddressResponse or setValidationError, which switch between the address text,
 * image and error views. fallbackSuffixSelection holds a prefilled suffix until the dropdown has a
 * value of its own or a Valid response clears it.
 */
package nl.elridex.features.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.R
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.trimToNull
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.api.json.v4.Address
import nl.tpp.mobile.android.features.R as FeaturesR

class FindPostalCodeComponent : LinearLayout {

    /**
     * Last request sent to addressValidationCallback; it is compared by equality so the same
     * address is not reported twice in a row.
     */
    private var previousAddressValidationRequest: PostalCodeRequest? = null
    /**
     * Property initializers run before the constructor body, so this adapter and both listeners
     * exist when init() attaches them.
     */
    private val houseNumberSuffixAdapter = ArrayAdapter<String>(context, FeaturesR.layout.component_exposed_dropdown_item, arrayListOf())

    /**
     * Suffix from fillFormWith, returned by houseNumberSuffixValue while the dropdown text is
     * empty.
     */
    private var fallbackSuffixSelection: String? = null

    fun fillFormWith(address: Address) {
        // Set before the fields because each field setter fires the text watcher, and any request
        // dispatched then should already carry this suffix; orEmpty turns a missing suffix into an
        // empty string.
        fallbackSuffixSelection = address.houseNumberSuffix.orEmpty()
        street = address.street
        houseNumber = address.houseNumber
        town = address.town
    }

    internal var addressValidationCallback: (PostalCodeRequest) -> Unit = {}

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    var street: String?
        get() = findViewById<ElriDexTextInputLayout>(R.id.street_field).value.trimToNull()
        set(value) {
            findViewById<ElriDexTextInputLayout>(R.id.street_field).value = value
        }

    var houseNumber: String?
        get() = findViewById<ElriDexTextInputLayout>(R.id.housenumber_field).value.trimToNull()
        set(value) {
            findViewById<ElriDexTextInputLayout>(R.id.housenumber_field).value = value
        }

    var town: String?
        get() = findViewById<ElriDexTextInputLayout>(R.id.city_field).value.trimToNull()
        set(value) {
            findViewById<ElriDexTextInputLayout>(R.id.city_field).value = value
        }

    val houseNumberSuffix: String?
        get() = houseNumberSuffixValue?.trimToNull()

    private val houseNumberSuffixValue: String?
        get() {
            val currentSelection = findViewById<AutoCompleteTextView>(R.id.house_number_suffix_inner_field)
                .text.toString()

            // An empty dropdown falls back to the prefilled suffix, which may itself be null.
            if (currentSelection.isEmpty()) return fallbackSuffixSelection

            val noSuffixText = resources.getString(FeaturesR.string.component_address_field_no_suffix)
            // The "no suffix" entry maps to null; for example "A" is returned as "A", but the "no
            // suffix" label yields null.
            return if (currentSelection == noSuffixText) null else currentSelection
        }

    /**
     * Null until street, house number and town are all present after trimToNull; the suffix may be
     * null.
     */
    private val postalCodeRequest: PostalCodeRequest?
        get() {
            val street = street ?: return null
            val houseNumber = houseNumber ?: return null
            val city = town ?: return null

            return PostalCodeRequest(street, houseNumber, houseNumberSuffix, city)
        }

    fun init() {
        View.inflate(context, FeaturesR.layout.component_find_postal_code, this)

        findViewById<ElriDexTextInputLayout>(R.id.street_field).addValidator(FeaturesR.string.postal_code_finder_street_empty_error) { it.isNotBlank() }
        findViewById<ElriDexTextInputLayout>(R.id.housenumber_field).addValidator(FeaturesR.string.postal_code_finder_house_number_empty_error) { it.isNotBlank() }
        findViewById<ElriDexTextInputLayout>(R.id.city_field).addValidator(FeaturesR.string.postal_code_finder_city_empty_error) { it.isNotBlank() }

        // Starts the adapter empty and sets the dropdown text from the current suffix value.
        showSuffixSelection(listOf())

        findViewById<ElriDexTextInputLayout>(R.id.street_field).editText?.addTextChangedListener(textChangedListener)
        findViewById<ElriDexTextInputLayout>(R.id.housenumber_field).editText?.addTextChangedListener(textChangedListener)
        findViewById<ElriDexTextInputLayout>(R.id.city_field).editText?.addTextChangedListener(textChangedListener)
        findViewById<AutoCompleteTextView>(R.id.house_number_suffix_inner_field).setAdapter(houseNumberSuffixAdapter)
        findViewById<AutoCompleteTextView>(R.id.house_number_suffix_inner_field).onItemClickListener = houseNumberSuffixListener
    }

    private val textChangedListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // noop
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            dispatchAddressValidation()
        }

        override fun afterTextChanged(s: Editable?) {
            // noop
        }
    }

    private val houseNumberSuffixListener = AdapterView.OnItemClickListener { _, _, _, _ ->
        dispatchAddressValidation()
    }

    /**
     * Called on every keystroke and every suffix pick, and publicly, but only invokes the callback
     * when a complete request differs from the previous one; an incomplete address sends nothing
     * and leaves the previous request stored.
     */
    fun dispatchAddressValidation() {
        postalCodeRequest?.let { postalCodeRequest ->
            if (previousAddressValidationRequest == postalCodeRequest) return

            previousAddressValidationRequest = postalCodeRequest

            addressValidationCallback.invoke(postalCodeRequest)
        }
    }

    /**
     * The && chain stops at the first field whose validate() returns false, so the fields after it
     * are not validated in that call.
     */
    fun validate(): Boolean =
        findViewById<ElriDexTextInputLayout>(R.id.street_field).validate() &&
            findViewById<ElriDexTextInputLayout>(R.id.housenumber_field).validate() &&
            findViewById<ElriDexTextInputLayout>(R.id.city_field).validate() &&
            findViewById<ElriDexTextInputLayout>(R.id.house_number_suffix).validate()

    /**
     * Valid shows the formatted address and clears the fallback, so later suffix reads use only
     * the dropdown; InvalidHouseNumberSuffix shows an error but keeps the fallback. Both refresh
     * the suffix list when the response carries one.
     */
    fun setAddressResponse(addressResponse: AddressResponse) {
        when (addressResponse) {
            is AddressResponse.Valid -> {
                findViewById<TextView>(R.id.address_text_view).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.address_image_view).visibility = View.GONE
                findViewById<TextView>(R.id.address_error_view).visibility = View.GONE

                updateAddressResponse(addressResponse.address)
                addressResponse.address.houseNumberSuffixes?.let(::showSuffixSelection)
                fallbackSuffixSelection = null
            }
            is AddressResponse.InvalidHouseNumberSuffix -> {
                val message = resources.getString(FeaturesR.string.component_address_field_invalid_suffix)
                showError(message)
                findViewById<ImageView>(R.id.address_image_view).visibility = View.GONE
                findViewById<TextView>(R.id.address_text_view).visibility = View.GONE
                findViewById<TextView>(R.id.address_error_view).visibility = View.VISIBLE

                addressResponse.address.houseNumberSuffixes?.let(::showSuffixSelection)
            }
        }
    }

    /**
     * Null entries become the "no suffix" label, so [A, null] is shown as [A, no-suffix text]; the
     * adapter is cleared and refilled.
     */
    fun showSuffixSelection(suffixes: List<String?>) {
        val suffixListToShow =
            suffixes
                .mapTo(ArrayList(suffixes.size)) { suffix ->
                    suffix ?: resources.getString(FeaturesR.string.component_address_field_no_suffix)
                }

        houseNumberSuffixAdapter.clear()
        houseNumberSuffixAdapter.addAll(suffixListToShow)

        // Read after the list is replaced so the dropdown keeps its current or fallback value;
        // passing false to setText keeps the new text from filtering the list.
        val currentText = houseNumberSuffixValue

        findViewById<AutoCompleteTextView>(R.id.house_number_suffix_inner_field)
            .setText(currentText, false)
    }

    /**
     * Shows the address text with a validating message and the image, and hides the error view.
     */
    fun showLoader() {
        findViewById<TextView>(R.id.address_text_view).setText(FeaturesR.string.profile_edit_validating_address)
        findViewById<TextView>(R.id.address_text_view).isVisible = true
        findViewById<ImageView>(R.id.address_image_view).isVisible = true
        findViewById<TextView>(R.id.address_error_view).isVisible = false
    }

    fun setValidationError(appError: AppError) {
        findViewById<ImageView>(R.id.address_image_view).visibility = View.GONE
        findViewById<TextView>(R.id.address_text_view).visibility = View.GONE
        findViewById<TextView>(R.id.address_error_view).visibility = View.VISIBLE
        searchAddressError(appError)
    }

    /**
     * Only an AddressNotResolved error gets its own message; any other error shows a general
     * message and is logged.
     */
    fun searchAddressError(appError: AppError) {
        val message = when {
            // String resource for an address that could not be resolved
            AppError.isAppErrorType(AppErrorType.AddressNotResolved, appError) -> resources.getString(2131820647)
            else -> {
                val message = resources.getString(FeaturesR.string.component_address_field_error)
                ElriDexLogger.error(TAG(), appError)
                message
            }
        }

        showError(message)
    }

    fun updateAddressResponse(address: Address) {
        findViewById<TextView>(R.id.address_text_view).text = address.formatted
    }

    fun showError(message: String) {
        findViewById<TextView>(R.id.address_error_view).text = message
    }
}
