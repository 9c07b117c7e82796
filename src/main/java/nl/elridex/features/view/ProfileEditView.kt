/*
 * Provides a profile editing form that inflates its layout and turns the salutation dropdown, the
 * name, initials and phone fields and an address component into an EditProfileRequestModel. Each
 * text change in the five text fields, each salutation pick and each address validation callback
 * rebuilds that model through profileRequest and hands it to formChanged. setProfile fills the
 * fields from a ProfileJson and keeps it, so that addressChanged can later compare the address
 * against it. inject is not called from init, so the salutation choices and the required-field
 * validators exist only after a caller invokes it. Address lookup progress reaches the address
 * component through setAddressRequestStatus.
 */
package nl.elridex.features.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.LinearLayout
import android.widget.TextView
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.app.view.postnledittext.ValidatedTextInputLayout
import nl.elridex.features.R
import nl.elridex.services.extensions.isValidMobileNumber
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.Salutation
import nl.elridex.services.services.api.json.v4.Address

class ProfileEditView(
    context: Context,
    attrs: AttributeSet,
) : LinearLayout(context, attrs) {

    /**
     * Holds the profile last passed to setProfile and stays null until then, in which case
     * addressChanged compares the fields against nulls.
     */
    @JvmField
    var profile: ProfileJson? = null

    /**
     * Starts as a no-op and receives a newly built request on every change that the listeners
     * report.
     */
    var formChanged: (request: EditProfileRequestModel) -> Unit = {}

    init {
        init()
    }

    fun init() {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.profile_edit_view, this)

        // Middle name and phone number are listed too, so edits to these optional fields also
        // report a change.
        val fields = arrayOf<ElriDexTextInputLayout>(
            findViewById(R.id.firstName),
            findViewById(R.id.middleName),
            findViewById(R.id.lastName),
            findViewById(R.id.initials),
            findViewById(R.id.phoneNumber)
        )

        addChangeListeners(*fields)

        // add listener to salutation field
        findViewById<AutoCompleteTextView>(R.id.salutation_inner_field).apply {
            setOnItemClickListener { _, _, _, _ ->
                formChanged(profileRequest)
            }
        }

        // add listener to address component
        findViewById<AddressFieldComponent>(R.id.address_component).apply {
            addressValidationCallback = {
                formChanged(profileRequest)
            }
        }
    }

    /**
     * Only Mr and Mrs are offered, as localized strings, and blank first name, last name or
     * initials are rejected while middle name gets no validator.
     */
    fun inject() {
        findViewById<AutoCompleteTextView>(R.id.salutation_inner_field).let { textView ->
            val adapter = ArrayAdapter(
                context,
                R.layout.component_exposed_dropdown_item,
                listOf(Salutation.Mr.getString(context), Salutation.Mrs.getString(context))
            )
            textView.setAdapter(adapter)
        }

        findViewById<ElriDexTextInputLayout>(R.id.firstName).let { view ->
            view.addValidator(R.string.first_name_error, { it.isNotBlank() })
        }
        findViewById<ElriDexTextInputLayout>(R.id.lastName).let { view ->
            view.addValidator(R.string.last_name_error, { it.isNotBlank() })
        }
        findViewById<ElriDexTextInputLayout>(R.id.initials).let { view ->
            view.addValidator(R.string.initials_error, { it.isNotBlank() })
        }
    }

    fun setOnEditorActionListener(action: (v: TextView, actionId: Int, event: KeyEvent?) -> Boolean) {
        findViewById<AddressFieldComponent>(R.id.address_component).setOnEditorActionListener(action)
    }

    /**
     * Built anew from the current view contents on every access, so the value always reflects what
     * is on screen at that moment.
     */
    val profileRequest: EditProfileRequestModel
        get() = findViewById<AddressFieldComponent>(R.id.address_component).let { view ->
            EditProfileRequestModel(
                salutation = selectedSalutation(),
                initials = findViewById<ElriDexTextInputLayout>(R.id.initials).value,
                firstName = findViewById<ElriDexTextInputLayout>(R.id.firstName).value,
                middleName = findViewById<ElriDexTextInputLayout>(R.id.middleName).value,
                lastName = findViewById<ElriDexTextInputLayout>(R.id.lastName).value,
                phoneNumber = findViewById<ElriDexTextInputLayout>(R.id.phoneNumber).value,
                addressRequest = view.addressRequest
            )
        }

    /**
     * Matches the displayed text against each Salutation's localized string, so text that matches
     * none yields null just as empty text does.
     */
    fun selectedSalutation(): Salutation? {
        val value = findViewById<AutoCompleteTextView>(R.id.salutation_inner_field)
            .text.toString()

        if (value.isEmpty()) return null

        return Salutation.values().find { salutation ->
            value == salutation.getString(context)
        }
    }

    /*
    * validate all fields
    * */
    fun validateForm(): Boolean {

        // filter runs every validator before anything is checked, so each invalid field can show
        // its error and not just the first one, and any layout of another type counts as valid.
        listOf<LinearLayout>(
            findViewById(R.id.salutation),
            findViewById(R.id.initials),
            findViewById(R.id.firstName),
            findViewById(R.id.middleName),
            findViewById(R.id.lastName),
            findViewById(R.id.phoneNumber),
            findViewById(R.id.address_component),
        )
            .filter { layout ->
                when (layout) {
                    is ValidatedTextInputLayout -> !layout.validate()
                    is AddressFieldComponent -> !layout.validate()
                    else -> false
                }
            }
            .also { errors ->
                errors.firstOrNull()?.requestFocus()
            }
            .ifEmpty { return true }

        return false
    }

    /**
     * A stored salutation that is not an enum name makes Salutation.valueOf throw, a null one
     * shows Unknown, and passing false to setText keeps the dropdown from filtering on the new
     * text.
     */
    fun setProfile(profile: ProfileJson) {
        this.profile = profile

        findViewById<AutoCompleteTextView>(R.id.salutation_inner_field).setText(
            context.getString((profile.salutation?.let { Salutation.valueOf(it) } ?: Salutation.Unknown).stringResourceId),
            false
        )

        findViewById<ElriDexTextInputLayout>(R.id.initials).value = profile.initials

        findViewById<ElriDexTextInputLayout>(R.id.firstName).value = profile.firstName

        findViewById<ElriDexTextInputLayout>(R.id.middleName).value = profile.middleName

        findViewById<ElriDexTextInputLayout>(R.id.lastName).value = profile.lastName

        findViewById<ElriDexTextInputLayout>(R.id.phoneNumber).value = profile.phoneNumber

        findViewById<AddressFieldComponent>(R.id.address_component).apply {
            // When the profile has no primary address, all three values passed here are null.
            fillFormWith(
                profile.primaryAddress?.postalCode,
                profile.primaryAddress?.houseNumber,
                profile.primaryAddress?.houseNumberSuffix
            )
        }
    }

    /**
     * Loading shows the loader, Success passes the required data, Error forwards the error, and
     * Cancelled leaves the component as it is.
     */
    fun setAddressRequestStatus(requestStatus: RequestStatus<AddressResponse>) {
        when (requestStatus) {
            is RequestStatus.Loading -> findViewById<AddressFieldComponent>(R.id.address_component).showLoader()
            is RequestStatus.Success -> findViewById<AddressFieldComponent>(R.id.address_component).setAddressResponse(
                requestStatus.requireData()
            )
            is RequestStatus.Error -> findViewById<AddressFieldComponent>(R.id.address_component).setValidationError(
                requestStatus.error
            )
            is RequestStatus.Cancelled -> Unit
        }
    }

    /**
     * Fields whose getEditText returns null get no listener, and the others rebuild the full
     * request on every keystroke.
     */
    fun addChangeListeners(vararg fieldLayouts: ElriDexTextInputLayout) {
        fieldLayouts.forEach { inputLayout ->
            inputLayout.getEditText()
                ?.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        formChanged(profileRequest)
                    }

                    override fun afterTextChanged(s: Editable?) {}
                })
        }
    }

    /**
     * True when postal code, house number or suffix differs from the stored profile, so with no
     * stored address any non-null field value counts as a change.
     */
    fun addressChanged(): Boolean = !(profile?.primaryAddress?.postalCode == findViewById<AddressFieldComponent>(R.id.address_component).postalCode &&
        profile?.primaryAddress?.houseNumber == findViewById<AddressFieldComponent>(R.id.address_component).addressNumber &&
        profile?.primaryAddress?.houseNumberSuffix == findViewById<AddressFieldComponent>(R.id.address_component).houseNumberSuffix)

    /**
     * Only the phone field is affected: true accepts a blank or valid mobile number, while false
     * hides the field and adds no validator.
     */
    fun enableOptionalFields(enabled: Boolean) {
        if (enabled) {
            findViewById<ElriDexTextInputLayout>(R.id.phoneNumber).let { view ->
                view.addValidator(R.string.phone_number_invalid_error, { it.isBlank() || it.isValidMobileNumber() })
            }
        } else findViewById<ElriDexTextInputLayout>(R.id.phoneNumber).setVisible(false)
        invalidate()
    }
}

/**
 * Both the dropdown entries and selectedSalutation use this lookup, so the text shown and the text
 * matched come from the same resource.
 */
private fun Salutation.getString(context: Context): String = context.getString(stringResourceId)
