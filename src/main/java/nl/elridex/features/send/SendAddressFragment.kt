/*
 * Shows a form for the sender or receiver of a send label and hands the entered address back to
 * whoever opened it. The host sets the public configuration properties before the view exists;
 * onViewCreated reads them to pick the layout variant, hide fields and prefill values. Address
 * validation requests go from the address component to the injected view model, and the results
 * come back through an observed request status. On submit, the text fields are checked in a chain
 * that keeps the first invalid view. A SendAddress is then built from the trimmed names, email and
 * company plus the view model's address, and passed to the callback and the target fragment.
 */
package nl.elridex.features.send

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.hideKeyboard
import nl.elridex.app.fragment.BaseFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.addressfinder.FindAddressViewModel
import nl.elridex.features.addressfinder.PostalCodeFinderResultActivity
import nl.elridex.features.view.AddressFieldComponent
import nl.elridex.services.extensions.isValidEmailAddress
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.api.json.v4.Address
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

/**
 * A fragment that shows a form for the receiver/sender of a send label.
 */
class SendAddressFragment : BaseFragment() {

    /**
     * Does the address lookups for the address component, and its address supplies postal code,
     * street, town, country and formatted text on submit.
     */
    @Inject lateinit var viewModel: FindAddressViewModel

    /**
     * Applied once in onViewCreated after visibility is set up, and again on demand through
     * prefillFormWithAddressIfAvailable.
     */
    var prefillFields: SendAddress? = null
    /**
     * Called with the entered address before the result is passed to the target fragment.
     */
    var callback: ((SendAddress) -> Unit)? = null
    /**
     * These flags are read in onViewCreated, so they must be set before the view is created;
     * companyNameVisible and institutionNameVisible are also read later by validate and
     * prefillForm.
     */
    var emailAddressVisible = true
    var hasTopPadding = true
    var companyNameVisible = true
    var institutionNameVisible = false
    var showSelectFromAddressRequests = false
    var selectAddressRequestCallback: (() -> Unit)? = null

    /**
     * Selects the layout variant in onViewCreated, the fields filled by prefillForm and the rule
     * set used by validate.
     */
    var addressFormType: AddressFormType = AddressFormType.Address

    /**
     * Drives the toolbar title, the email hint and annotation, the email rule in validate and the
     * extra sent back with the result.
     */
    var addressType: AddressType? = null

    /**
     * Matched in onActivityResult to recognise results from the postal code finder.
     */
    private val postalCodeFinderRequestCode: Int = 1

    /**
     * Holds the last address picked in the finder, so the finder can be reopened with that
     * address.
     */
    private var postcodeLookupActivityAddress: Address? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        val toolbarTitle = addressType?.stringId
        // With no address type set, the title is cleared to an empty string.
        activity?.title = if (toolbarTitle != null) {
            getString(toolbarTitle)
        } else {
            ""
        }
        return inflateWithDataBindingUtil(inflater, R.layout.send_form_dialog, container, false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_address_confirm, menu)
    }

    /**
     * Returns false even after submitting, so the selection is not reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_confirm) {
            submitForm()
        }
        return false
    }

    override fun onResume() {
        super.onResume()

        // Unlike onCreateView, this leaves the current title unchanged when no type is set.
        val toolbarTitle = addressType?.stringId
        if (toolbarTitle != null) {
            activity?.title = getString(toolbarTitle)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The component asks for validation through this callback, and the answer arrives through
        // the observer below.
        view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component).addressValidationCallback = { request ->
            viewModel.validateAddress(request)
        }

        // Bound to the view lifecycle, so updates stop when the view is destroyed and do not touch
        // a stale view.
        viewModel.addressValidationRequestStatus.observe(viewLifecycleOwner, Observer { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Loading -> {
                    view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component).showLoader()
                }

                is RequestStatus.Success -> {
                    view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component).setAddressResponse(requestStatus.requireData())
                }

                is RequestStatus.Error -> {
                    view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component).setValidationError(requestStatus.error)
                }

                else -> {}
            }
        })

        when (addressFormType) {
            AddressFormType.Address -> {
                val addressComponent = view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component)
                // Each variant gives the container its own id from the other resource package.
                view.findViewById<LinearLayout>(FeaturesR.id.send_form_container).id = R.id.form_address
                addressComponent.setLookupButtonAction {
                    showPostalCodeLookupActivity()
                }
                setupEmail()
            }
            AddressFormType.POBox -> {
                view.findViewById<LinearLayout>(FeaturesR.id.send_form_container).id = R.id.form_po_box
                val addressComponent = view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component)
                addressComponent.setPOBoxLayout()
                setupEmail()
            }
            AddressFormType.FreePost -> {
                view.findViewById<LinearLayout>(FeaturesR.id.send_form_container).id = R.id.form_freepost
                // Free post hides the name fields and the email field, so validate skips the email
                // check for this variant.
                view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.firstName).visibility = View.GONE
                view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.middleName).visibility = View.GONE
                view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.lastName).visibility = View.GONE
                view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.email).visibility = View.GONE
                view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component).setFreePostLayout()
            }

            else -> {}
        }

        // The keyboard send action submits the form, the same as the confirm menu item.
        view.findViewById<AddressFieldComponent>(FeaturesR.id.address_component).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                submitForm()
                true
            } else {
                false
            }
        }

        if (!hasTopPadding) {
            hideTopPadding()
        }

        if (!emailAddressVisible) {
            view.findViewById<TextView>(FeaturesR.id.send_email_annotation).visibility = View.GONE
            view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.email).visibility = View.GONE
        }

        if (!companyNameVisible) {
            view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.companyName).visibility = View.GONE
        }

        if (institutionNameVisible) {
            view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.institution_input).visibility = View.VISIBLE
            view.findViewById<TextView>(FeaturesR.id.institution_explanation).visibility = View.VISIBLE
        } else {
            view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.institution_input).visibility = View.GONE
            view.findViewById<TextView>(FeaturesR.id.institution_explanation).visibility = View.GONE
        }

        // This runs after the variant and visibility setup, so prefillForm chooses between company
        // and institution using the final flags.
        prefillFields?.let {
            prefillForm(it)
        }

        if (!showSelectFromAddressRequests) {
            view.findViewById<Button>(FeaturesR.id.select_from_address_requests_button).visibility = View.GONE
        } else {
            view.findViewById<Button>(FeaturesR.id.select_from_address_requests_button).setOnClickListener {
                selectFromAddressRequests()
            }
        }
    }

    /**
     * If the container's layout params are not margin params, the cast yields null and nothing
     * changes; otherwise the params are set back so the view picks up the zero top margin.
     */
    fun hideTopPadding() {
        val layoutParams = requireView().findViewById<ScrollView>(FeaturesR.id.send_form_dialog_container).layoutParams
            as? ViewGroup.MarginLayoutParams

        layoutParams?.topMargin = 0

        if (layoutParams != null) {
            requireView().findViewById<ScrollView>(FeaturesR.id.send_form_dialog_container).layoutParams = layoutParams
        }
    }

    /**
     * The company name goes into the institution field only for Address or PO box forms with the
     * institution field shown; otherwise it goes into the company field.
     */
    fun prefillForm(address: SendAddress) {
        if ((addressFormType == AddressFormType.POBox || addressFormType == AddressFormType.Address) && institutionNameVisible) {
            requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.institution_input).setValue(address.companyName)
        } else {
            requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.companyName).setValue(address.companyName)
        }
        requireView().findViewById<AddressFieldComponent>(FeaturesR.id.address_component).fillFormWith(
            address.postalCode,
            address.houseNumber,
            address.houseNumberSuffix
        )
        requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.email).setValue(address.email)
        // PO box and free post set their layout again after the postal code and house number have
        // been filled.
        when (addressFormType) {
            AddressFormType.Address -> {
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.firstName).setValue(address.firstName)
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.lastName).setValue(address.lastName)
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.middleName).setValue(address.middleName)
            }
            AddressFormType.POBox -> {
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.firstName).setValue(address.firstName)
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.lastName).setValue(address.lastName)
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.middleName).setValue(address.middleName)
                requireView().findViewById<AddressFieldComponent>(FeaturesR.id.address_component).setPOBoxLayout()
            }
            AddressFormType.FreePost -> {
                requireView().findViewById<AddressFieldComponent>(FeaturesR.id.address_component).setFreePostLayout()
            }
            else -> {}
        }
        // Validation runs only for a non-empty address, so an empty prefill does not show errors
        // right away.
        if (address.notEmpty()) {
            validate()
        }
    }

    fun prefillFormWithAddressIfAvailable() {
        prefillFields?.let {
            prefillForm(it)
        }
    }

    /**
     * Validates the field with the default length/required rules; returns the first invalid view so far.
     */
    fun ElriDexTextInputLayout.check(
        isRequired: Boolean,
        maxLength: Int?,
        @StringRes errorMessageRes: Int,
        first: View?
    ): View? {
        // Builds the rule from the required flag and maximum length, and hands it to the generic
        // check below.
        return check(errorMessageRes, first, SendAddressFragmentCheckClosure(this, isRequired, maxLength))
    }

    /**
     * Trims the value, sets or clears the error text, and returns this field only when it fails
     * and no earlier field failed. For example, a failing field with first set to the last name
     * field returns that last name field, so chained checks keep the topmost failure but still
     * mark every failing field.
     */
    fun ElriDexTextInputLayout.check(
        @StringRes errorMessageRes: Int,
        first: View?,
        checkFunction: (String) -> Boolean
    ): View? {
        val text = value.trim()
        val invalid = !checkFunction(text)
        error = if (invalid) getString(errorMessageRes) else null
        return if (invalid && first == null) {
            this
        } else {
            first
        }
    }

    /**
     * The callback runs even when no target fragment is set; in that case the fragment returns
     * without delivering the result or leaving the screen.
     */
    fun resolveActivityResult(address: SendAddress) {
        baseActivity.hideKeyboard(false)
        callback?.invoke(address)

        if (targetFragment == null) return

        // Both extras are keyed by class name, and the target's onActivityResult is called
        // directly with RESULT_OK before the back stack is popped.
        val data = Intent()
        data.putExtra(SendAddress::class.java.name, address)
        data.putExtra(AddressType::class.java.name, addressType)
        requireActivity()
            .apply {
                (targetFragment ?: throw NullPointerException("Target fragment was null"))
                    .onActivityResult(targetRequestCode, Activity.RESULT_OK, data)
                supportFragmentManager.popBackStack()
            }
    }

    fun selectFromAddressRequests() {
        this.selectAddressRequestCallback?.invoke()
    }

    /**
     * Blank input gives null; anything else is trimmed, so "  Jan " gives "Jan".
     */
    fun ElriDexTextInputLayout.trimToNull(): String? =
        value.let { string ->
            when {
                string.isBlank() -> null
                else -> string.trim()
            }
        }

    /**
     * The annotation shows only for the receiver, and the hint switches between the receiver and
     * sender text.
     */
    fun setupEmail() {
        requireView().findViewById<TextView>(FeaturesR.id.send_email_annotation)
            .isVisible = addressType == AddressType.To
        requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.email)
            .hint = resources.getString(if (addressType == AddressType.To) R.string.send_receiver_email_hint else R.string.send_sender_email_hint)
    }

    fun showPostalCodeLookupActivity() {
        startActivityForResult(PostalCodeFinderResultActivity.createIntent(requireContext(), postcodeLookupActivityAddress), postalCodeFinderRequestCode)
    }

    /**
     * Only a successful finder result that carries data is handled; it fills the component and is
     * remembered for the next lookup.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == postalCodeFinderRequestCode && resultCode == Activity.RESULT_OK && data != null) {
            val address = PostalCodeFinderResultActivity.getAddressFromIntent(data)

            requireView().findViewById<AddressFieldComponent>(FeaturesR.id.address_component).fillFormWith(
                address.postalCode,
                address.houseNumber,
                address.houseNumberSuffix
            )

            postcodeLookupActivityAddress = address
        }
    }

    /**
     * Nothing is sent unless validation passes, the view still exists and the view model holds an
     * address; otherwise submission ends without any message.
     */
    fun submitForm() {
        if (!validate()) return

        view?.let { view ->
            viewModel.address?.let { address ->
                val firstName = view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.firstName)?.trimToNull()
                val lastName = view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.lastName)?.trimToNull()
                val middleName = view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.middleName)?.trimToNull()
                val email = view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.email)?.trimToNull()
                // The address parts come from the view model's looked-up address, not from the
                // text fields.
                val postalCode = address.postalCode
                val houseNumber = address.houseNumber
                val houseNumberSuffix = address.houseNumberSuffix
                val country = address.country
                val street = address.street
                val town = address.town
                val formatted = address.formatted
                // The company name field wins; the institution field is used only when the company
                // field is blank.
                val companyName = view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.companyName)?.trimToNull()
                    ?: view.findViewById<ElriDexTextInputLayout>(FeaturesR.id.institution_input)?.trimToNull()

                resolveActivityResult(
                    SendAddress(
                        firstName,
                        lastName,
                        middleName,
                        email,
                        postalCode,
                        houseNumber,
                        houseNumberSuffix,
                        country,
                        street,
                        town,
                        formatted,
                        companyName
                    )
                )
            }
        }
    }

    /**
     * Builds the first invalid field in order: the name checks, then the per-variant company or
     * institution checks, then the email check when the email field is visible.
     */
    fun validate(): Boolean {
        val error = when (addressFormType) {
            AddressFormType.Address -> {
                validateName().let {
                    // Address forms: company is optional with at most 35 characters, and the
                    // institution is optional with at most 30.
                    requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.companyName).check(false, 35, R.string.company_name_error, it)
                }.let {
                    requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.institution_input).check(false, 30, R.string.institution_name_error, it)
                }
            }
            AddressFormType.POBox -> {
                validateName().let {
                    // PO box forms require an institution name of at most 30 characters.
                    requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.institution_input).check(true, 30, R.string.institution_name_error, it)
                }
            }
            AddressFormType.FreePost -> {
                // Free post requires the company name only when the company field is configured as
                // visible.
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.companyName).check(companyNameVisible, 35, R.string.company_name_error, null)
            }
            else -> null
        }.let {
            // Email is checked only while visible: a sender may leave it blank or give a valid
            // address, while a receiver must give a valid address.
            if (requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.email).visibility == View.VISIBLE) {
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.email).check(R.string.email_error, it) { text ->
                    when (addressType) {
                        AddressType.From -> text.isBlank() || text.isValidEmailAddress()
                        AddressType.To -> text.isValidEmailAddress()
                        else -> false
                    }
                }
            } else {
                it
            }
        }

        // The first invalid text field takes focus, and the address component is not checked in
        // that case.
        if (error != null) {
            error.requestFocus()
            return false
        }

        // The address component blocks submission only when its own validate fails while the view
        // model reports isValid as true.
        if (!requireView().findViewById<AddressFieldComponent>(FeaturesR.id.address_component).validate() && viewModel.isValid) {
            requireView().findViewById<AddressFieldComponent>(FeaturesR.id.address_component).focus()
            return false
        }

        return true
    }

    /**
     * First and last name are required only when both company and institution are blank; for
     * example, with company "Acme" filled in, the names may stay empty. The length limits are 25
     * for first name, 35 for last name and 10 for the optional middle name.
     */
    fun validateName(): View? {
        val bothNameAndInstitutionEmpty = requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.companyName).value.isBlank() &&
            requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.institution_input).value.isBlank()
        return requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.firstName).check(
            bothNameAndInstitutionEmpty,
            25,
            R.string.first_name_error,
            null
        )
            .let {
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.lastName).check(bothNameAndInstitutionEmpty, 35, R.string.last_name_error, it)
            }
            .let {
                requireView().findViewById<ElriDexTextInputLayout>(FeaturesR.id.middleName).check(false, 10, R.string.middle_name_error, it)
            }
    }

    /**
     * The address type name is sent as the tracking parameter, and it is null when no type is set.
     */
    override fun track() {
        analyticsService.trackState(
            activity?.intent,
            AnalyticsKey.VersturenPakketlabelAdres,
            TrackingParam.VersturenAdresType(addressType?.name)
        )
    }

    /**
     * Each type carries the string resource used as the toolbar title.
     */
    enum class AddressType(
        @StringRes
        val stringId: Int
    ) {
        From(R.string.sender),
        To(R.string.receiver)
    }
}
