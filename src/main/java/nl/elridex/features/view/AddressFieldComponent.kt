/*
 * A compound Android form view for entering a postal code, house number and optional suffix, which
 * turns the entries into an AddressRequest and shows the outcome of checking it. Text changes in
 * the two input fields and picks in the suffix dropdown all call dispatchAddressValidation, which
 * builds the request and passes it to addressValidationCallback only when it differs from the
 * previous one. The caller answers through showLoader, setAddressResponse or setValidationError,
 * which switch between the result text, the loading image and the error text. addressFormType, set
 * by setFreePostLayout or setPOBoxLayout, decides which validators, hints and suffix handling
 * apply.
 */
package nl.elridex.features.view

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import java.util.ArrayList
import nl.elridex.app.R.styleable
import nl.elridex.app.extensions.setTextURLnoUnderline
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.view.postnledittext.ElriDexTextInputLayout
import nl.elridex.features.R as FeaturesR
import nl.elridex.features.send.AddressFormType
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.services.extensions.fromHtml
import nl.elridex.services.extensions.trimToNull
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.core.utils.StringUtils
import nl.tpp.mobile.android.features.R

@SuppressLint("ResourceType")
class AddressFieldComponent(context: Context, attrs: AttributeSet?) :
  LinearLayout(context, attrs) {

  private val TAG = AddressFieldComponent::class.java.name

  /**
   * Filled by showSuffixSelection; it must exist before init(attrs) runs, because init calls
   * showSuffixSelection and attaches the adapter to the dropdown.
   */
  private val houseNumberSuffixAdapter: ArrayAdapter<String>

  /**
   * Last request passed to the callback, kept so that repeated text events for the same values do
   * not start a second lookup.
   */
  private var previousAddressValidationRequest: AddressRequest? = null
  var addressValidationCallback: (AddressRequest) -> Unit = {}

  /**
   * Suffix to use while the dropdown text is empty, set by fillFormWith and cleared after a valid
   * response has filled the dropdown.
   */
  private var fallbackSuffixSelection: String? = null
  private var showAddAddressLink: Boolean = false

  private var addressFormType = AddressFormType.Address

  fun init(attrs: AttributeSet?) {
    inflate(context, R.layout.component_address_field, this)

    findViewById<ElriDexTextInputLayout>(FeaturesR.id.postalCodeField).apply {
      addValidator(
        R.string.postal_code_error,
        { stringValue: String -> stringValue.isNotBlank() }
      )
      // Runs on the trimmed value, so the postal code must pass both this check and the non-blank
      // check above.
      addValidator(
        2131820649,
        { stringValue: String -> StringUtils.isValidPostalCode(stringValue.trim()) }
      )
    }

    // Starts with an empty option list and writes the current suffix choice, at this point null,
    // into the dropdown.
    showSuffixSelection(emptyList())

    findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).apply {
      hint = context.getString(R.string.addressfinder_house_number)
      addValidator(R.string.house_number_error, AddressFieldComponentInitClosure3)
    }

    // Index 0 is the first attribute of the AddressFieldComponent styleable, defaulting to false;
    // the TypedArray is recycled as soon as it is read.
    val resultAttributes = context.obtainStyledAttributes(attrs, styleable.AddressFieldComponent)
    showAddAddressLink = resultAttributes.getBoolean(0, false)
    resultAttributes.recycle()

    // The not-found link text is only prepared when the attribute is set; searchAddressError uses
    // the same flag to decide whether to show it.
    if (showAddAddressLink) {
      val url = resources.getString(R.string.add_adress_url)
      val formattedLinkText = resources.getString(R.string.component_address_field_not_found_text, url)
        .fromHtml() as Spannable
      findViewById<TextView>(FeaturesR.id.address_not_found_text).apply {
        setTextURLnoUnderline(formattedLinkText)
        movementMethod = LinkMovementMethod.getInstance()
      }
    }

    // Both text fields share one watcher, so a change to either one tries a new lookup.
    findViewById<ElriDexTextInputLayout>(FeaturesR.id.postalCodeField).editText?.addTextChangedListener(textChangedListener)

    findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).editText?.addTextChangedListener(textChangedListener)

    // The suffix dropdown has no text watcher; only picking an item triggers validation.
    findViewById<AutoCompleteTextView>(FeaturesR.id.house_number_suffix_inner_field).apply {
      setAdapter(houseNumberSuffixAdapter)
      setOnItemClickListener(houseNumberSuffixListener)
    }
  }

  /**
   * Hides the result text and loading image, shows the error view, and then fills it with the
   * message that searchAddressError selects.
   */
  fun setValidationError(appError: AppError) {
    findViewById<ImageView>(FeaturesR.id.address_image_view).isVisible = false
    findViewById<TextView>(FeaturesR.id.address_text_view).isVisible = false
    findViewById<TextView>(FeaturesR.id.address_error_view).isVisible = true
    searchAddressError(appError)
  }

  private val textChangedListener = object : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
      dispatchAddressValidation()
    }

    override fun afterTextChanged(s: Editable?) = Unit
  }

  private val houseNumberSuffixListener =
    AdapterView.OnItemClickListener { _, _, _, _ -> dispatchAddressValidation() }

  /**
   * The fallback is stored before the fields are filled, so a request built from the new values
   * already sees the suffix. Null arguments become empty strings.
   */
  fun fillFormWith(freshPostalCode: String?, freshHouseNumber: String?, houseNumberSuffix: String?) {
    fallbackSuffixSelection = houseNumberSuffix.orEmpty()
    postalCode = freshPostalCode.orEmpty()
    setAddressNumber(freshHouseNumber.orEmpty())
  }

  /**
   * Runs after the listener properties above are initialised, so init(attrs) can attach them.
   */
  init {
    houseNumberSuffixAdapter = ArrayAdapter(context, R.layout.component_exposed_dropdown_item, ArrayList())
    init(attrs)
  }

  /**
   * Null unless both the postal code and the house number are present; the suffix may be null. The
   * last argument marks free-post forms.
   */
  val addressRequest: AddressRequest?
    get() {
      val postalCode = postalCode ?: return null
      val addressNumber = addressNumber ?: return null

      return AddressRequest(postalCode, addressNumber, houseNumberSuffix, addressFormType == AddressFormType.FreePost)
    }

  val addressNumber: String?
    get() = findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).value.trimToNull()

  /**
   * Removes all spaces before trimming, so "1234 AB" is read as "1234AB".
   */
  var postalCode: String?
    get() {
      return findViewById<ElriDexTextInputLayout>(FeaturesR.id.postalCodeField)
        .value
        .replace(" ", "")
        .trimToNull()
    }
    set(value) {
      findViewById<ElriDexTextInputLayout>(FeaturesR.id.postalCodeField).value = value
    }

  fun setAddressNumber(addressNumberValue: String?) {
    findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).value = addressNumberValue
  }

  val houseNumberSuffix: String?
    get() = houseNumberSuffixAsOption?.trimToNull()

  /**
   * For Address forms: empty text falls back to fallbackSuffixSelection, the "no suffix" label
   * maps back to null, and any other text is returned as is. FreePost and POBox forms never have a
   * suffix.
   */
  private val houseNumberSuffixAsOption: String?
    get() {
      return when (addressFormType) {
        AddressFormType.Address -> {
          val selection = findViewById<AutoCompleteTextView>(FeaturesR.id.house_number_suffix_inner_field).text.toString()
          if (selection.isEmpty()) {
            fallbackSuffixSelection
          } else if (selection == resources.getString(R.string.component_address_field_no_suffix)) {
            null
          } else {
            selection
          }
        }
        AddressFormType.FreePost, AddressFormType.POBox -> null
      }
    }

  /**
   * A valid response shows the formatted address and replaces the suffix options. The fallback is
   * cleared only after showSuffixSelection has used it, so it is applied once. Other response
   * types besides the two handled here change nothing.
   */
  fun setAddressResponse(addressResponse: AddressResponse) {
    if (addressResponse is AddressResponse.Valid) {
      addressResponse.apply {
        findViewById<TextView>(FeaturesR.id.address_text_view).isVisible = true
        findViewById<ImageView>(FeaturesR.id.address_image_view).isVisible = false
        findViewById<TextView>(FeaturesR.id.address_error_view).isVisible = false
        findViewById<TextView>(FeaturesR.id.address_not_found_text).isVisible = false
        updateAddressResponse(addressResponse.address)
        addressResponse.address.houseNumberSuffixes?.let { showSuffixSelection(it) }
        fallbackSuffixSelection = null
      }
    } else if (addressResponse is AddressResponse.InvalidHouseNumberSuffix) {
      showError(resources.getString(R.string.component_address_field_invalid_suffix))

      findViewById<ImageView>(FeaturesR.id.address_image_view).isVisible = false
      findViewById<TextView>(FeaturesR.id.address_text_view).isVisible = false
      findViewById<TextView>(FeaturesR.id.address_error_view).isVisible = true

      addressResponse.address.houseNumberSuffixes?.let { suffixes ->
        showSuffixSelection(suffixes)
      }
    }
  }

  /**
   * The IME action is set to send, so the keyboard's action key on the number field reaches the
   * listener.
   */
  fun setOnEditorActionListener(listener: (TextView, Int, KeyEvent?) -> Boolean) {
    with(findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field)) {
      setOnEditorActionListener(listener)
      editText?.imeOptions = EditorInfo.IME_ACTION_SEND
    }
  }

  /**
   * Skips the call when the request is incomplete or equal (==) to the last one sent. For example,
   * typing "5" and then deleting and retyping "5" sends only one request.
   */
  fun dispatchAddressValidation() {
    val addressRequest = addressRequest ?: return
    if (previousAddressValidationRequest == addressRequest) return
    previousAddressValidationRequest = addressRequest

    addressValidationCallback.invoke(addressRequest)
  }

  /**
   * The lookup button only becomes visible once an action is set; the free-post and PO-box layouts
   * hide it again.
   */
  fun setLookupButtonAction(action: () -> Unit) {
    findViewById<Button>(FeaturesR.id.postal_code_finder_button).apply {
      isVisible = true
      setOnClickListener(AddressFieldComponentSetLookupButtonActionClosure(action))
    }
  }

  /**
   * InvalidPostalCode and NoAddressFound get a message that depends on the form type, plus the
   * add-address link when it is enabled. Any other error is logged and shown with a generic
   * message.
   */
  fun searchAddressError(error: AppError) {
    val textID: Int
    if (AppError.isAppErrorType(AppErrorType.InvalidPostalCode, error) ||
      AppError.isAppErrorType(AppErrorType.NoAddressFound, error)
    ) {
      textID = when (addressFormType) {
        AddressFormType.Address -> R.string.component_address_field_invalid
        AddressFormType.FreePost -> R.string.component_address_field_invalid_free_post
        AddressFormType.POBox -> R.string.component_address_field_invalid_po_box
      }
      findViewById<TextView>(FeaturesR.id.address_not_found_text).setVisible(showAddAddressLink)
    } else {
      textID = R.string.component_address_field_error
      ElriDexLogger.error(TAG, error)
    }
    showError(resources.getString(textID))
  }

  /**
   * Null entries become the "no suffix" label, which houseNumberSuffixAsOption maps back to null.
   * Passing false to setText writes the current choice without filtering the list.
   */
  fun showSuffixSelection(suffixes: List<String?>) {
    val suffixOptions = suffixes.map { suffix ->
      suffix ?: resources.getString(R.string.component_address_field_no_suffix)
    }

    houseNumberSuffixAdapter.clear()
    houseNumberSuffixAdapter.addAll(suffixOptions)

    with(findViewById<AutoCompleteTextView>(FeaturesR.id.house_number_suffix_inner_field)) {
      setText(houseNumberSuffixAsOption, false)
    }
  }

  /**
   * Shows the validating text together with the loading image and hides the error and not-found
   * views until a response or error arrives.
   */
  fun showLoader() {
    findViewById<TextView>(FeaturesR.id.address_text_view).apply {
      setText(R.string.profile_edit_validating_address)
      isVisible = true
    }
    findViewById<ImageView>(FeaturesR.id.address_image_view).isVisible = true
    findViewById<TextView>(FeaturesR.id.address_error_view).isVisible = false
    findViewById<TextView>(FeaturesR.id.address_not_found_text).isVisible = false
  }

  fun showError(error: String) {
    findViewById<TextView>(FeaturesR.id.address_error_view).text = error
  }

  fun updateAddressResponse(address: Address) {
    findViewById<TextView>(FeaturesR.id.address_text_view).text = address.formatted
  }

  /**
   * clearValidators drops the house-number validator added in init, so only the free-post rule
   * checks this field. Hiding the suffix matches houseNumberSuffixAsOption, which returns null for
   * this type.
   */
  fun setFreePostLayout() {
    addressFormType = AddressFormType.FreePost

    findViewById<Button>(FeaturesR.id.postal_code_finder_button).isVisible = false
    findViewById<ElriDexTextInputLayout>(FeaturesR.id.house_number_suffix).isVisible = false

    findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).apply {
      hint = resources.getString(R.string.free_post)
      clearValidators()
      addValidator(R.string.antwoordnummer_error, AddressFieldComponentSetFreePostLayoutClosure)
    }
  }

  /**
   * Same switch as setFreePostLayout, with the PO-box hint and validator.
   */
  fun setPOBoxLayout() {
    addressFormType = AddressFormType.POBox

    findViewById<Button>(FeaturesR.id.postal_code_finder_button).isVisible = false
    findViewById<ElriDexTextInputLayout>(FeaturesR.id.house_number_suffix).isVisible = false

    findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).apply {
      hint = resources.getString(R.string.po_box_type)
      clearValidators()
      addValidator(R.string.po_box_error, AddressFieldComponentSetPOBoxLayoutClosure)
    }
  }

  /**
   * Focuses the first of postal code and house number that fails validation; the suffix field is
   * not checked here.
   */
  fun focus() {
    if (!findViewById<ElriDexTextInputLayout>(FeaturesR.id.postalCodeField).validate()) {
      findViewById<ElriDexTextInputLayout>(FeaturesR.id.postalCodeField).requestFocus()
      return
    }

    if (!findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).validate()) {
      findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field).requestFocus()
    }
  }

  /**
   * The && short-circuits, so validation stops at the first field that fails, in the order postal
   * code, number, suffix.
   */
  fun validate(): Boolean {
    return (
      findViewById<ElriDexTextInputLayout>(FeaturesR.id.postalCodeField)
        .validate() &&
        findViewById<ElriDexTextInputLayout>(FeaturesR.id.address_number_field)
          .validate() &&
        findViewById<ElriDexTextInputLayout>(FeaturesR.id.house_number_suffix)
          .validate()
      )
  }
}
