/*
 * Lets the user choose a quantity for an already chosen stamp type and enter a receiver address
 * before moving on to the order summary. The injected view model exposes LiveData for total price,
 * discount, customer information, login state and the positioned image, and the activity observes
 * each of them to update its views. The receiver address is edited in
 * StampCustomerInformationActivity under request code 1. The result is written back into the
 * customerInformation LiveData, and its observer then re-renders the receiver block.
 */
package nl.elridex.features.selfiestamp.activities.stamptypeoptions

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.selfiestamp.components.stampviewer.StampViewer
import nl.elridex.features.view.OrderTotalAmount
import nl.elridex.features.view.QuantityControlsContainer
import nl.elridex.features.selfiestamp.activities.customerInformation.StampCustomerInformationActivity
import nl.elridex.features.selfiestamp.activities.ordersummary.StampOrderSummaryActivity
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.elridex.services.services.api.json.selfiestamp.models.SimpleStampType
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.utils.CurrencyUtils

class StampTypeOptionsActivity : NavigationFeaturesActivity() {

    companion object {
        /**
         * The SelectedOrder is stored under its class name as the extra key, so any reader must
         * use the same key.
         */
        fun createIntent(previousActivity: Activity, viewModel: SelectedOrder): Intent {
            val intent = Intent(previousActivity, StampTypeOptionsActivity::class.java)
            intent.putExtra(SelectedOrder::class.java.name, viewModel)
            return intent
        }
    }

    @Inject
    lateinit var viewModel: StampTypeOptionsViewModel

    @Inject lateinit var authenticationService: AuthenticationService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<QuantityControlsContainer>(R.id.selfiestamp_stamp_quantity).apply {
            // Quantity cannot go below 1, and every change is forwarded to the view model.
            setMinimumQuantity(1)
            quantityChangedListener = {
                viewModel.setQuantity(it)
            }
        }

        findViewById<View>(R.id.login_container).setOnClickListener { showLogin() }
        findViewById<View>(R.id.next_button).setOnClickListener { gotoOrderSummary() }
        findViewById<View>(R.id.receiver_address).setOnClickListener {
            openReceiverAddressActivity()
        }

        viewModel.totalPrice.observe(this, Observer {
            setTotalAmount(it)
        })

        viewModel.discount.observe(this, Observer {
            // The discount text uses the view model's current quantity, which falls back to 0 when
            // none is set.
            updateDiscount(it, viewModel.quantity.value ?: 0)
        })

        viewModel.customerInformation.observe(this, Observer {
            it?.data?.let { customerInformation -> setReceiverInformation(customerInformation) }
        })

        // This only ever hides the login block. A later false value does not show it again.
        viewModel.userIsLoggedIn.observe(this, Observer {
            if (it) {
                hideLoginRequestBlock()
            }
        })
        // On success the stamp's dimensions and image link are combined with the returned data in
        // the preview. Errors are only logged, and any other status is ignored.
        viewModel.positionedImageRequestStatus.observe(this, Observer {
            when (it) {
                is RequestStatus.Success -> {
                    findViewById<StampViewer>(R.id.stampPreview).setStampData(
                        viewModel.stampType.dimensions,
                        viewModel.stampType.imageLink,
                        it.requireData()
                    )
                }
                is RequestStatus.Error -> ElriDexLogger.error(TAG(), it.error) { "Failed to retrieve positioned image" }
                else -> Unit
            }
        })

        // Called after every observer is registered. The quantity falls back to 1, the same as the
        // minimum set above.
        initViewModel(viewModel.stampType, viewModel.quantity.value ?: 1)
    }

    override val layoutResource get() = nl.tpp.mobile.android.features.R.layout.activity_selfiestamp_stamp_type_options

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.PersoonlijkepostzegelAantalselectie)
    }

    fun openReceiverAddressActivity() {
        // With no loaded data, a default-constructed CustomerInformation is passed so the address
        // screen can still open.
        val customerInformation = viewModel.customerInformation.value?.data ?: CustomerInformation()
        // Request code 1 is handled in onActivityResult
        startActivityForResult(StampCustomerInformationActivity.createIntent(this, customerInformation), 1)
    }

    fun showLogin() {
        viewModel.login(this)
    }

    /**
     * Asks AuthenticationService directly rather than reading the view model's userIsLoggedIn
     * LiveData.
     */
    fun isLoggedIn(): Boolean = authenticationService.isUserAuthenticated()

    fun gotoOrderSummary() {
        val customerInformation = viewModel.customerInformation.value
        // If no status is held or its data is null, isAddressFilledIn returns false and only the
        // error field is shown.
        if (!isAddressFilledIn(customerInformation?.data)) {
            val errorField = findViewById<TextView>(R.id.receiver_error_field)
            errorField.visibility = View.VISIBLE
        } else {
            val intent = StampOrderSummaryActivity.createIntent(this, viewModel.getSelectedOrderInfo())
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Canceled results, results without data and other request codes leave the current
        // receiver information untouched.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && intent != null) {
            val customerInformation = StampCustomerInformationActivity.getResultFromIntent(intent)
            // Setting this value fires the customerInformation observer, which calls
            // setReceiverInformation to refresh the labels and the next button.
            viewModel.customerInformation.value = RequestStatus.Success(customerInformation)
        }
    }

    fun setReceiverInformation(customerInformation: CustomerInformation) {
        val nameLabel = findViewById<TextView>(R.id.receiver_name_field)
        nameLabel.text = customerInformation.getFullNameForRendering()

        val addressLabel = findViewById<TextView>(R.id.receiver_address_field)
        addressLabel.text = customerInformation.getAddressForRendering()
        // A complete address also hides the login block and enables the next button. An incomplete
        // one shows the empty hint and disables the button.
        if (isAddressFilledIn(customerInformation)) {
            findViewById<TextView>(R.id.receiver_empty_field).visibility = View.GONE
            addressLabel.visibility = View.VISIBLE
            nameLabel.visibility = View.VISIBLE

            hideLoginRequestBlock()

            findViewById<Button>(R.id.next_button).apply { isEnabled = true }
        } else {
            findViewById<TextView>(R.id.receiver_empty_field).visibility = View.VISIBLE
            addressLabel.visibility = View.GONE
            nameLabel.visibility = View.GONE
            findViewById<Button>(R.id.next_button).apply { isEnabled = false }
        }
    }

    fun isAddressFilledIn(customerInformation: CustomerInformation?): Boolean {
        // True only for a non-null object whose email, postal code, house number, first name and
        // last name are all non-empty. Other fields are not checked, and whitespace-only values
        // count as filled.
        return !(
            customerInformation == null ||
                customerInformation.email.isEmpty() ||
                customerInformation.postalCode.isEmpty() ||
                customerInformation.houseNumber.isEmpty() ||
                customerInformation.firstName.isEmpty() ||
                customerInformation.lastName.isEmpty()
            )
    }

    fun initViewModel(stampType: SimpleStampType, quantity: Int) {
        val unitOfMeasurement = stampType.unitOfMeasurement
        findViewById<TextView>(R.id.stampDestinationTypeField).text = stampType.stampName
        findViewById<TextView>(R.id.amountTypeField).text = unitOfMeasurement.description
        findViewById<QuantityControlsContainer>(R.id.selfiestamp_stamp_quantity).setQuantity(quantity)
        // Shows a total computed locally from the stamp type until the totalPrice LiveData emits.
        // For quantity 1 this is getTotalPrice(1).
        setTotalAmount(stampType.getTotalPrice(quantity))
        findViewById<View>(R.id.receiver_error_field).visibility = View.GONE
        if (isLoggedIn()) {
            hideLoginRequestBlock()
        }
    }

    /**
     * The amount is an integer number of cents, handed unchanged to OrderTotalAmount.
     */
    fun setTotalAmount(cents: Int) {
        findViewById<OrderTotalAmount>(R.id.totalAmountField).setAmount(cents)
    }

    fun hideLoginRequestBlock() {
        findViewById<View>(R.id.login_container).visibility = View.GONE
    }

    fun updateDiscount(discountCents: Int, quantity: Int) {
        // Only exactly 0 shows the no-discount text. Any other value, including a negative one,
        // goes to the formatted branch.
        if (discountCents == 0) {
            findViewById<TextView>(R.id.noDiscountText).visibility = View.VISIBLE
            findViewById<TextView>(R.id.discountText).visibility = View.GONE
        } else {
            // The cents value is widened to Long for CurrencyUtils. For example, 150 cents with
            // quantity 10 fills the string with the formatted 150 cents and "10".
            val discountAmount = CurrencyUtils().formatCurrency(this, discountCents.toLong(), false, false)
            findViewById<TextView>(R.id.discountText).text =
                getString(
                    nl.tpp.mobile.android.features.R.string.selfiestamp_type_options_discount_text,
                    discountAmount,
                    quantity.toString()
                )
            findViewById<TextView>(R.id.noDiscountText).visibility = View.GONE
            findViewById<TextView>(R.id.discountText).visibility = View.VISIBLE
        }
    }
}
