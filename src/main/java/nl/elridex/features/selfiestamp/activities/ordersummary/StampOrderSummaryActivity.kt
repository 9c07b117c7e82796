/*
 * Shows a selfie stamp order for the user to review before payment: quantity, stamp type, customer
 * name and address, total price, and a preview built from a positioned image that the view model
 * loads. onCreate subscribes to the view model's image request status, fills the text fields from
 * selectedOrder and stampType, and wires up the terms row, the policy switch and the order button.
 * The order button is enabled only while the policy switch is checked. updateSubmitButtonState
 * keeps the icon, text colour and enabled flag in step with the switch. Tapping the enabled button
 * starts BankOptionSelectionActivity with the same SelectedOrder.
 */
package nl.elridex.features.selfiestamp.activities.ordersummary

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.Observer
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.getColorByAttrRef
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.Utils
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.selfiestamp.activities.idealbankselection.BankOptionSelectionActivity
import nl.elridex.features.selfiestamp.components.stampviewer.StampViewer
import nl.elridex.features.view.OrderTotalAmount
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.fromHtml
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.selfiestamp.models.SelectedOrder
import nl.tpp.mobile.android.features.R

class StampOrderSummaryActivity : NavigationFeaturesActivity() {
    /**
     * onCreate reads this right after super.onCreate, so it must already be injected by then, or
     * the lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: StampOrderSummaryViewModel

    override val layoutResource: Int get() = R.layout.activity_stamp_order_summary

    @Suppress("MagicNumber")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Kept in a local so every field below renders the same order object.
        val selectedOrder = viewModel.selectedOrder
        // The observer is bound to this activity's lifecycle. Success places the loaded bitmap
        // into the stamp viewer using the stamp type's dimensions and image link. Error only logs,
        // so the preview stays empty. Any other status is ignored.
        viewModel.positionedImageRequestStatus.observe(this, Observer { requestStatus ->
            when (requestStatus) {
                is RequestStatus.Success ->
                    findViewById<StampViewer>(id.stamp_preview).setStampData(
                        viewModel.stampType.dimensions,
                        viewModel.stampType.imageLink,
                        requestStatus.requireData()
                    )

                is RequestStatus.Error -> ElriDexLogger.info(this@StampOrderSummaryActivity.TAG()) {
                    "Selfie stamp images were not found"
                }
                else -> Unit
            }
        })
        findViewById<TextView>(id.selfiestamp_terms_accept).text = getString(R.string.selfiestamp_terms_accept).fromHtml()
        // The whole row is clickable, not just the text.
        findViewById<LinearLayout>(id.termsLayout).apply {
            setOnClickListener {
                showTerms()
            }
        }
        findViewById<SwitchCompat>(id.accept_policies_switch).apply {
            // Both listener arguments are ignored because updateSubmitButtonState reads the
            // switch's checked state back itself.
            setOnCheckedChangeListener { _, _ ->
                updateSubmitButtonState()
            }
        }
        // For example, a quantity of 3 renders as "3x".
        findViewById<TextView>(id.quantity_text_view).text = "${selectedOrder.quantity}x"
        findViewById<TextView>(id.stamp_type_heading_text_view).text = viewModel.stampType.stampName
        findViewById<TextView>(id.stamp_type_text_view).text = viewModel.stampType.unitOfMeasurement.description
        findViewById<TextView>(id.name_text_view).text = selectedOrder.customerInformation.getFullNameForRendering()
        findViewById<TextView>(id.address_text_view).text = selectedOrder.customerInformation.getAddressForRendering()
        // The total comes from the stamp type's price for the chosen quantity, not from a value
        // stored on the order.
        findViewById<OrderTotalAmount>(id.total_amount_field).setAmount(viewModel.stampType.getTotalPrice(selectedOrder.quantity))
        findViewById<LinearLayout>(id.orderButton).apply {
            setOnClickListener {
                gotoBankSelection()
            }
        }
        // The checked-change listener fires only on changes, so this first call is what sets the
        // initial disabled or enabled look before the user touches the switch.
        updateSubmitButtonState()
    }

    fun showTerms() {
        // The item order matters: the click handler below maps index 0 to terms and index 1 to
        // privacy.
        val arrayAdapter = arrayOf(getString(R.string.selfiestamp_terms_terms_text), getString(R.string.selfiestamp_terms_privacy_text))

        MaterialAlertDialogBuilder(this)
            .setTitle(R.string.selfiestamp_terms_policies_title)
            .setItems(arrayAdapter) { _, which ->
                when (which) {
                    // Index 0 is the terms entry, which opens the terms URI in a browser.
                    0 -> Utils.openUriInBrowser(
                        this@StampOrderSummaryActivity,
                        Uri.parse(getString(R.string.selfiestamp_terms_terms_uri)),
                        analyticsService
                    )
                    // Index 1 is the privacy entry, which opens the privacy URI.
                    1 -> Utils.openUriInBrowser(
                        this@StampOrderSummaryActivity,
                        Uri.parse(getString(R.string.selfiestamp_terms_privacy_uri)),
                        analyticsService
                    )
                }
            }
            .setCancelable(true)
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * This activity is not finished, so back navigation returns to this summary.
     */
    fun gotoBankSelection() {
        startActivity(
            BankOptionSelectionActivity.createIntent(
                this,
                viewModel.selectedOrder
            )
        )
    }

    override fun track() {
        analyticsService.trackState(intent, AnalyticsKey.PersoonlijkepostzegelAankoopoverzicht)
    }

    companion object {
        /**
         * Despite its name, the parameter is the order itself. It is stored under SelectedOrder's
         * fully qualified class name, so any reader must use that same key.
         */
        fun createIntent(previousActivity: Activity, viewModel: SelectedOrder): Intent {
            return Intent(previousActivity, StampOrderSummaryActivity::class.java).apply {
                putExtra(SelectedOrder::class.java.name, viewModel)
            }
        }
    }

    /**
     * The switch is the single source of truth here. Each call recomputes the icon, text colour
     * and clickability from its current state.
     */
    fun updateSubmitButtonState() {
        val switch = findViewById<SwitchCompat>(id.accept_policies_switch)
        val checked = switch.isChecked
        findViewById<ImageView>(id.order_button_image).setImageResource(
            if (checked) R.drawable.selfiestamp_selected_order_button_icon
            else R.drawable.selfiestamp_disabled_order_button_icon
        )
        findViewById<TextView>(id.order_button_text).setTextColor(
            if (checked) getColorByAttrRef(R.attr.buttonPrimaryEnabledContentColor)
            else getColorByAttrRef(R.attr.buttonPrimaryDisabledBackgroundColor)
        )
        findViewById<LinearLayout>(id.orderButton).apply {
            // Disabling the layout blocks its click listener, so gotoBankSelection cannot run
            // until the policies are accepted.
            isEnabled = checked
        }
    }
}
