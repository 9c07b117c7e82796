/*
 * Shows the stamp-code choices in a list, lets the user set quantities and a destination country,
 * and moves on to the basket. onCreate wires the view model's LiveData to the list, the total
 * amount and the pay button, then loads data through refresh. Adapter callbacks send quantity
 * changes to the view model, item taps to itemClickListener and country taps to
 * showPopupOrGotoCountrySelection. The country screen is started with request code 100, and its
 * result comes back through onActivityResult, which reloads the data for the chosen country.
 */
package nl.elridex.features.stampcode.selection

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.open
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.Utils
import nl.elridex.features.R.id
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.shipment.countries.SelectCountryActivity
import nl.elridex.features.view.OrderTotalAmount
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.send.CatalogueType
import nl.tpp.mobile.android.features.R

class StampCodeSelectionActivity : NavigationFeaturesActivity() {
    @Inject
    lateinit var orderService: OrderService

    @Inject
    lateinit var viewModel: StampCodeSelectionViewModel

    /**
     * Built at construction with an empty list. The lambdas reach the lateinit viewModel only when
     * they are invoked, so it is not read here.
     */
    internal val adapter = StampCodeSelectionAdapter(
        emptyList(),
        { type, number -> viewModel.updateNumberOfItems(type, number) },
        this::itemClickListener,
        this::showPopupOrGotoCountrySelection
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViewModel(viewModel)
        refresh()
    }

    fun bindViewModel(viewModel: StampCodeSelectionViewModel) {
        findViewById<Button>(id.payment_summary_button).setOnClickListener { gotoShoppingBasketScreen() }
        findViewById<RecyclerView>(id.list).adapter = adapter
        findViewById<RecyclerView>(id.list).layoutManager = LinearLayoutManager(this)
        // A null emission clears the list. notifyDataSetChanged redraws every row because the
        // whole items list is replaced.
        viewModel.letterWeightClassItems.observe(this) { items ->
            adapter.items = items ?: emptyList()
            adapter.notifyDataSetChanged()
        }
        viewModel.totalMoneyAmount.observe(this) {
            findViewById<OrderTotalAmount>(id.costs_text_view).setAmount(it ?: 0)
        }
        viewModel.totalCount.observe(this) { itemCount ->
            val count = itemCount ?: 0
            // For example, a count of 0 or null disables the button and a count of 2 enables it.
            findViewById<Button>(id.payment_summary_button).isEnabled = count > 0
        }
        viewModel.stampTypesRequestStatus.observe(this) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Error -> errorViewHelper.showError(this, status.error, { refresh() }) { e ->
                    ElriDexLogger.error(TAG(), e) { "Could not retrieve stamp code types" }
                    finish()
                }
                else -> Unit
            }
        }
        viewModel.customsUrlRequestStatus.observe(this) { status ->
            hideLoader()
            when (status) {
                is RequestStatus.Loading -> showLoader()
                is RequestStatus.Success -> status.requireData().open(this, analyticsService)
                is RequestStatus.Error -> errorViewHelper.showError(this, status.error)
                else -> Unit
            }
        }
    }

    fun gotoCountrySelection() {
        // The request code 100 must match the check in onActivityResult.
        startActivityForResult(SelectCountryActivity.createIntent(this, CatalogueType.letterStampCode), 100)
    }

    fun gotoShoppingBasketScreen() {
        startActivity(viewModel.saveToBasket(this))
        // finishAffinity also closes the activities below this one in the task, so Back does not
        // return to the selection.
        finishAffinity()
    }

    fun itemClickListener(type: ItemType) {
        when (type) {
            is ItemType.Signed -> orderService.showExitingAlertOrContinue(this, PurchaseFlow.Basket) {
                val urlPath = resources.getString(R.string.base_url_nl) + resources.getString(R.string.send_letter_signed_path)
                Utils.openUriInBrowser(this, Uri.parse("https://$urlPath"), analyticsService)
            }
            is ItemType.Letter -> {
                // Tapping a letter row at 0 sets it to 1, while a row already at 2 stays at 2.
                if (type.stampCodeSelection.numberOfItems < 1) {
                    viewModel.updateNumberOfItems(type.stampCodeSelection, 1)
                }
            }
            else -> Unit
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // A missing extra or a value that is not a CountryJson casts to null, so the data
            // reloads without a country.
            refresh(data?.getSerializableExtra("EXTRA_CURRENTLY_SELECTED_COUNTRY") as? CountryJson)
        }
    }

    fun refresh(currentCountry: CountryJson? = null) {
        // A null country or false skips the dialog, and the data loads in every case.
        if (currentCountry?.needsCustomsForm == true) {
            showCustomsDialog()
        }
        viewModel.retrieveData(currentCountry)
    }

    fun showCustomsDialog() {
        // The dialog is not cancelable, so the user must pick OK, which does nothing, or the
        // website button. The website button asks for the URL that the customsUrlRequestStatus
        // observer opens.
        val alertDialogBuilder = MaterialAlertDialogBuilder(this)
            .setCancelable(false)
            .setTitle(R.string.stampcode_customs_dialog_title)
            .setMessage(R.string.stampcode_customs_dialog_body)
            .setPositiveButton(R.string.common_ok) { _, _ -> }
            .setNegativeButton(R.string.stampcode_customs_dialog_website) { _, _ -> viewModel.retrieveCustomsUrl() }
        alertDialogBuilder.show()
    }

    fun showPopupOrGotoCountrySelection() {
        // Only ask for confirmation when items have already been selected
        if (viewModel.totalCount.value == 0) {
            gotoCountrySelection()
        } else {
            val alertDialogBuilder = MaterialAlertDialogBuilder(this)
                .setTitle(R.string.stampcode_country_select_warning_title)
                .setMessage(R.string.stampcode_country_select_warning_message)
                .setPositiveButton(R.string.stampcode_country_select_warning_submit_button) { _, _ -> gotoCountrySelection() }
                .setNegativeButton(R.string.common_cancel) { dialogInterface, _ -> dialogInterface.dismiss() }
            alertDialogBuilder.show()
        }
    }

    override fun track() {
        // The screen state is reported under this screen's analytics key together with the
        // launching intent.
        analyticsService.trackState(intent, AnalyticsKey.VersturenPostzegelcode)
    }

    override val layoutResource: Int
        get() = R.layout.activity_stamp_code_selection
}
