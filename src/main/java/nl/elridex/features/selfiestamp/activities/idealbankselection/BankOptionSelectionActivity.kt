/*
 * Lets the user pick an iDEAL bank for a selfie-stamp order and then opens the checkout page in a
 * browser. onCreate requests the payment methods and observes two LiveData streams: one drives the
 * loader and the bank list, the other follows the order submission. Tapping a bank calls submit.
 * On success, the activity stores the pending payment in preferences and then opens the checkout
 * URL. If no iDEAL method exists, it shows a toast and starts the home screen.
 */
package nl.elridex.features.selfiestamp.activities.idealbankselection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.AnalyticsProduct
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.app.utils.Utils
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.order.model.PaymentJson
import nl.elridex.features.payment.Payment
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.externalproduct.BankOption
import nl.elridex.services.services.api.json.externalproduct.PaymentMethod
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

class BankOptionSelectionActivity : NavigationFeaturesActivity() {

    /**
     * Must be injected before onCreate reads it, or the lateinit access throws.
     */
    @Inject
    lateinit var viewModel: BankOptionsSelectionViewModel

    fun gotoPaymentPage(bank: BankOption) {
        viewModel.submit(bank)
    }

    fun handleNoPaymentMethods() {
        ElriDexLogger.error("No ideal options were found for selfiestamp flow.")
        Toast.makeText(this, R.string.selfiestamp_error_bank_not_found, Toast.LENGTH_SHORT).show()
        // Starts the home screen without finishing this activity.
        startActivity(FeatureModule.Home(this).get())
    }

    override val layoutResource: Int
        get() = R.layout.activity_selfiestamp_bank_option_selection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The request starts before the observers attach, but LiveData delivers its latest value
        // to a newly active observer, so an early result is still shown.
        retrieveBankOptions()

        viewModel.bankOptionsRequestStatus.observe(
            this, { status ->
            val loaderView = findViewById<View>(FeaturesR.id.bank_option_selection_loader)
            // The loader is visible only while the status is Loading.
            loaderView.setVisible(status is RequestStatus.Loading)

            if (status is RequestStatus.Success) {
                val bankOptionsView = findViewById<RecyclerView>(FeaturesR.id.bank_option_selection_recylerview)
                bankOptionsView.setVisible(true)
                populateRecyclerView(status.requireData())
            } else if (status is RequestStatus.Error) {
                // The retry requests the options again, which feeds the same LiveData this
                // observer watches.
                errorViewHelper.showError(this, status.error, {
                    viewModel.getBankOptions()
                })
            }
        })

        viewModel.openBankRequestStatus.observe(
            this, { status ->
            hideLoader()

            if (status is RequestStatus.Loading) {
                showLoader()
            } else if (status is RequestStatus.Success) {
                // Splits the success data into the submitted order and the create-order result
                // that holds the order id and checkout URL.
                val (order, createOrderResult) = status.requireData()

                val analyticsProduct = AnalyticsProduct(
                    AnalyticsProductCategory.SELFIE_STAMP,
                    order.productCode,
                    order.quantity,
                    viewModel.selectedOrder.selectedStampType.getStampUnitPrice(order.quantity).toLong(),
                )

                ElriDexLogger.info(this@BankOptionSelectionActivity.TAG()) { "Order created, ${createOrderResult.orderId}" }
                // The payment is saved before the browser opens, so it is already stored when the
                // app is left.
                featuresPreferences.ACTIVE_PAYMENT_JSON.set(PaymentJson(Payment.SelfieStamp(PurchaseFlow.SelfieStamp, createOrderResult.orderId, listOf(analyticsProduct))))
                Utils.openUriInBrowser(this, Uri.parse(createOrderResult.checkOutUrl), analyticsService)
            } else if (status is RequestStatus.Error) {
                errorViewHelper.showError(this, status.error)
            }
        })
    }

    fun populateRecyclerView(types: List<PaymentMethodType>) {
        // Only the first method whose code is IDEAL is used, and its brands become the rows.
        val idealPaymentType = types.find { it.code == PaymentMethod.IDEAL }
        if (idealPaymentType != null) {
            val adapter = BankOptionAdapter(
                itemClickListener = object : BankOptionViewHolder.IClickListener {
                    override fun onItemClicked(bankOption: BankOption?) {
                        // A null option is ignored, so tapping it does nothing.
                        bankOption?.let { gotoPaymentPage(it) }
                    }
                },
                this,
                idealPaymentType.brands,
            )

            findViewById<RecyclerView>(FeaturesR.id.bank_option_selection_recylerview).apply {
                this.adapter = adapter
                // Each Success builds a fresh adapter and layout manager and replaces the previous
                // ones.
                layoutManager = LinearLayoutManager(this@BankOptionSelectionActivity)
            }
        } else {
            handleNoPaymentMethods()
        }
    }

    fun retrieveBankOptions() {
        viewModel.getBankOptions()
    }

    override fun track() = analyticsService.trackState(intent, AnalyticsKey.PersoonlijkepostzegelBankselectie)

    companion object {
        fun createIntent(previousActivity: Activity, viewModel: SelectedOrder): Intent {
            val intent = Intent(previousActivity, BankOptionSelectionActivity::class.java)
            // The order is stored under SelectedOrder's fully qualified class name as the key,
            // which the reading side must use as well.
            intent.putExtra(SelectedOrder::class.java.name, viewModel)
            return intent
        }
    }
}
