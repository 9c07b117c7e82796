/*
 * Shows the cost of a reroute order and starts its payment. onCreate subscribes to two
 * request-status streams on the injected view model, one for the payment instruction and one for
 * the terms link, and then builds the screen from viewModel.paymentModel. When
 * paymentModel.mustAcceptDisclaimer is true, the pay button starts disabled and then follows the
 * policies switch. A successful payment instruction becomes an analytics product and a
 * Payment.Reroute, and both are handed to PaymentActivity.
 */
package nl.elridex.features.reroute

import nl.elridex.features.reroute.ReroutePaymentActivityKt.PAYMENT_MODEL_ARGUMENT
import nl.elridex.features.reroute.ReroutePaymentActivityKt.REROUTE_REQUEST_ARGUMENT
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.open
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.AnalyticsProduct
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.features.R
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.payment.Payment
import nl.elridex.features.payment.PaymentActivity
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import nl.elridex.services.utils.CurrencyUtils
import nl.tpp.mobile.android.features.R as ResR

/**
 * This activity gives the user insight in the costs of rerouting the mail, and the payment
 * methods.
 */
class ReroutePaymentActivity : NavigationFeaturesActivity() {

    /**
     * Declared lateinit, so reading it before injection has filled it throws
     * UninitializedPropertyAccessException; onCreate and every later method read it.
     */
    @Inject lateinit var viewModel: ReroutePaymentViewModel

    override val layoutResource: Int get() = ResR.layout.activity_reroute_payment

    companion object {
        /**
         * Packs both models as extras under the keys imported from ReroutePaymentActivityKt, so
         * both types must be accepted by an Intent.putExtra overload.
         */
        fun createIntent(context: Context, paymentModel: ReroutePaymentModel, rerouteRequest: RerouteRequest): Intent {
            val intent = Intent(context, ReroutePaymentActivity::class.java)
            intent.putExtra(PAYMENT_MODEL_ARGUMENT, paymentModel)
            intent.putExtra(REROUTE_REQUEST_ARGUMENT, rerouteRequest)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // hideLoader runs for every emission, so the Loading branch then shows the loader again,
        // and every other state leaves it hidden.
        viewModel.paymentInstructionRequestStatus.observe(
            this,
            {
                hideLoader()
                when (it) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Success -> {
                        // requireData is only reached in the Success branch, where the
                        // instruction's data is expected to be present.
                        val paymentInstruction = it.requireData()
                        // Quantity is fixed at 1 and the price is the payment model's amount as a
                        // Long, so an amount of 450 is reported as one REROUTE product priced 450.
                        val product = AnalyticsProduct(
                            AnalyticsProductCategory.REROUTE,
                            getAnalyticsProductType(viewModel.rerouteRequest),
                            1,
                            viewModel.paymentModel.amount.toLong()
                        )
                        val pgPaymentInstruction = Payment.Reroute(
                            type = PurchaseFlow.Reroute,
                            orderId = paymentInstruction.orderIdentifier,
                            shipmentKey = viewModel.paymentModel.shipmentKey,
                            analyticsProducts = listOf(product)
                        )
                        // Only the first entry of paymentProviders is passed on; the order id
                        // comes from the instruction, while the shipment key comes from the
                        // payment model.
                        val intent = PaymentActivity.createIntent(
                            context = this,
                            paymentInstruction = paymentInstruction,
                            paymentProvider = paymentInstruction.paymentProviders[0],
                            payment = pgPaymentInstruction
                        )
                        startActivity(intent)
                    }
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Error -> errorViewHelper.showError(this, it.error)
                }
            }
        )

        // Carries the result of retrieveTermsLink; on success the returned value is opened through
        // the open extension together with analyticsService.
        viewModel.elriDexLinkRequestStatus.observe(
            this,
            {
                hideLoader()
                when (it) {
                    is RequestStatus.Cancelled -> Unit
                    is RequestStatus.Success -> it.requireData().open(this, analyticsService)
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Error -> errorViewHelper.showError(this, it.error)
                }
            }
        )

        // Runs after both observers are registered, so the screen content is built once per
        // onCreate.
        initView()
    }

    fun initView() {
        // Exactly one of two blocks is made visible: the title and description when there are no
        // items, otherwise the item list.
        if (viewModel.paymentModel.items.isEmpty()) {
            findViewById<TextView>(R.id.title_text_view).text = viewModel.paymentModel.orderTitle
            findViewById<TextView>(R.id.description_text_view).text =
                viewModel.paymentModel.orderDescription
            findViewById<LinearLayout>(R.id.order_description_container).visibility =
                View.VISIBLE
        } else {
            findViewById<RecyclerView>(R.id.recycler_view).adapter =
                PaymentItemsAdapter(viewModel.paymentModel)
            findViewById<RecyclerView>(R.id.recycler_view).layoutManager = LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recycler_view).visibility = View.VISIBLE
        }

        // The policy string resource is parsed as HTML, so markup in it is rendered rather than
        // shown as text.
        findViewById<TextView>(R.id.payment_policies_text).text =
            Html.fromHtml(getString(ResR.string.payment_policies_text))
        // Each toggle of the switch enables or disables the pay button through
        // setNextButtonEnabled.
        findViewById<SwitchCompat>(R.id.payment_accept_policies_switch)
            .setOnCheckedChangeListener(
                object : CompoundButton.OnCheckedChangeListener {
                    override fun onCheckedChanged(
                        buttonView: CompoundButton?,
                        isChecked: Boolean
                    ) {
                        setNextButtonEnabled(isChecked)
                    }
                }
            )

        // GONE rather than INVISIBLE, so the policies block takes no space when no disclaimer must
        // be accepted.
        val switchVisibility =
            if (viewModel.paymentModel.mustAcceptDisclaimer) View.VISIBLE else View.GONE
        findViewById<FrameLayout>(R.id.payment_policies_container).visibility =
            switchVisibility

        // Initial state: the button is enabled when no disclaimer is needed; otherwise it stays
        // disabled until the switch reports checked.
        setNextButtonEnabled(!viewModel.paymentModel.mustAcceptDisclaimer)

        // The amount is formatted for display here, while track reports the raw amount through
        // toString.
        val costsStr = CurrencyUtils().formatCurrency(
            this,
            viewModel.paymentModel.amount.toLong(),
            false,
            false
        )
        findViewById<TextView>(R.id.costs_text_view).text = costsStr

        findViewById<LinearLayout>(R.id.payment_policies_button).setOnClickListener {
            showPoliciesDialog()
        }
    }

    /**
     * Both the enabled flag and the click listener are set: enabling attaches a listener that
     * calls submit, and disabling clears the listener by passing null.
     */
    fun setNextButtonEnabled(enabled: Boolean) {
        findViewById<Button>(R.id.reroute_pay_button).isEnabled = enabled
        findViewById<Button>(R.id.reroute_pay_button).setOnClickListener(
            if (enabled) {
                {
                    submit()
                }
            } else null
        )
    }

    fun showPoliciesDialog() {
        // The dialog can be dismissed by tapping outside it or by the cancel button; only the
        // single terms entry triggers a request.
        val builder = MaterialAlertDialogBuilder(this)
        builder.setTitle(ResR.string.payment_policies_buttons_title)
        builder.setItems(
            arrayOf(
                getString(ResR.string.disclaimer_common_terms)
            )
        ) { _, which ->
            when (which) {
                // Index 0 is the only entry in the items array, the common terms; the link result
                // arrives through elriDexLinkRequestStatus.
                0 -> viewModel.retrieveTermsLink()
            }
        }
        builder.setCancelable(true)
        builder.setNegativeButton(ResR.string.common_cancel) { dialog, _ ->
            dialog.dismiss()
        }
        builder.show()
    }

    /**
     * The outcome arrives asynchronously through paymentInstructionRequestStatus, which then opens
     * PaymentActivity or shows an error.
     */
    fun submit() {
        viewModel.retrievePaymentInstruction(this)
    }

    /**
     * Reports the AankoopOverzicht state together with the intent, passing the amount as its plain
     * string value.
     */
    override fun track() {
        analyticsService.trackState(
            intent,
            AnalyticsKey.AankoopOverzicht,
            TrackingParam.BetalingBedrag(
                viewModel.paymentModel.amount.toString()
            )
        )
    }

    /**
     * The when is used as a return value and has no else branch, so it must cover every
     * RerouteRequest subtype, and a new subtype needs its own label here to compile.
     */
    fun getAnalyticsProductType(rerouteRequest: RerouteRequest): String {
        return when (rerouteRequest) {
            is RerouteRequest.OtherAddress -> {
                "OtherAddress - " + when (rerouteRequest.timeframeType) {
                    // For example, an evening timeframe yields "OtherAddress - Evening", while any
                    // other timeframe type yields "OtherAddress - Day".
                    RerouteOtherAddressTimeframeType.Evening -> "Evening"
                    else -> "Day"
                }
            }
            is RerouteRequest.HandOutOnly -> {
                "HandOutOnly"
            }
            is RerouteRequest.PostOffice -> {
                "PostOffice"
            }
            is RerouteRequest.LetterPackStation -> {
                "LetterPackStation"
            }
            is RerouteRequest.SafePlace -> "SafePlace"
        }
    }
}
