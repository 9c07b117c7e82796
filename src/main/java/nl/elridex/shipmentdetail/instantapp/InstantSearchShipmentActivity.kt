/*
 * Lets a user enter a barcode and postal code, checks both, and asks the view model to search. The
 * activity then follows the search status: it shows a loader, opens the shipment detail screen, or
 * shows a not-found toast. onCreate wires the status observer and the search button through
 * bindViewModel, then fills and sets up the fields in initForm. A separate button logs an
 * analytics action and sends the user to the Play Store.
 */
package nl.elridex.shipmentdetail.instantapp

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.services.services.mailbox.SearchResult
import nl.elridex.core.utils.StringUtils
import nl.elridex.shipmentdetail.ShipmentDetailNavigationActivity
import nl.elridex.shipmentdetail.databinding.InstantAppActivitySearchShipmentBinding
import nl.elridex.app.navigation.FeatureModule

class InstantSearchShipmentActivity :
    ShipmentDetailNavigationActivity(),
    ViewBindingHolder<InstantAppActivitySearchShipmentBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: InstantSearchShipmentViewModel

    /**
     * Registers the status observer with this activity as lifecycle owner and sets up the search
     * click handler. Both read the form fields when they fire, not when this method runs.
     */
    fun bindViewModel(viewModel: InstantSearchShipmentViewModel) =
        requireBinding {
            viewModel.searchRequestStatus.observe(
                this@InstantSearchShipmentActivity,
                object : Observer<RequestStatus<SearchResult>> {
                    override fun onChanged(status: RequestStatus<SearchResult>) {
                        // Every status hides the loader first, so only Loading leaves it visible.
                        hideLoader()

                        // On Success, the returned intent, if any, starts the detail screen. On
                        // Error the return value is dropped, because a NotFound result always
                        // shows the toast and returns null; its request uses the field values at
                        // the moment the status arrives.
                        when (status) {
                            is RequestStatus.Loading -> showLoader()
                            is RequestStatus.Success -> this@InstantSearchShipmentActivity.getIntentBySearchResult(
                                context = this@InstantSearchShipmentActivity,
                                searchResult = status.requireData(),
                            )?.let(::startActivity)
                            // Only used to show the "not found" message for the entered search
                            is RequestStatus.Error -> this@InstantSearchShipmentActivity.getIntentBySearchResult(
                                context = this@InstantSearchShipmentActivity,
                                searchResult = SearchResult.NotFound(
                                    BarcodeShipmentRequest(
                                        formBarcodeField.value,
                                        formPostalCodeField.value,
                                        null,
                                    ),
                                ),
                            )
                            else -> Unit
                        }
                    }
                },
            )

            searchButton.setOnClickListener {
                // Because && short-circuits, the postal code is validated only after the barcode
                // passes. Any failure returns without searching.
                when (formBarcodeField.validate() && formPostalCodeField.validate()) {
                    false -> return@setOnClickListener
                    else -> Unit
                }

                viewModel.search(
                    barCode = formBarcodeField.value,
                    postalCode = formPostalCodeField.value,
                )
            }
        }

    /**
     * Opens only the first shipment's key when the result is Found and has shipments; for example,
     * Found with two shipments opens the first. A Found result with an empty list, or any other
     * result, shows the toast and returns null.
     */
    fun getIntentBySearchResult(context: Context, searchResult: SearchResult): Intent? {
        when (searchResult) {
            is SearchResult.Found -> when (searchResult.shipments.isNotEmpty()) {
                true -> return FeatureModule.ShipmentDetail(
                    context,
                    searchResult.shipments.first().key,
                ).get()

                else -> Toast.makeText(
                    context,
                    nl.elridex.shipmentdetail.R.string.general_shipment_not_found,
                    Toast.LENGTH_SHORT,
                ).show()
            }

            else -> Toast.makeText(
                context,
                nl.elridex.shipmentdetail.R.string.general_shipment_not_found,
                Toast.LENGTH_SHORT,
            ).show()
        }

        return null
    }

    /**
     * Fills both fields from the view model's starting request and leaves them unset when there is
     * none. Assigning the array replaces any filters already on the edit text. The postal code
     * must be non-blank and must also pass StringUtils.isValidPostalCode.
     */
    fun initForm() = requireBinding {
        formBarcodeField.value = viewModel.barcodeShipmentRequest?.barcode
        formBarcodeField.editText?.filters = arrayOf(InputFilter.AllCaps())
        formBarcodeField.addValidator(nl.elridex.shipmentdetail.R.string.error_barcode_required) { it.isNotBlank() }

        formPostalCodeField.value = viewModel.barcodeShipmentRequest?.postalCode
        formPostalCodeField.editText?.filters = arrayOf(InputFilter.AllCaps())
        formPostalCodeField.addValidator(nl.elridex.shipmentdetail.R.string.error_required) { it.isNotBlank() }
        formPostalCodeField.addValidator(nl.elridex.shipmentdetail.R.string.error_postal_code) { StringUtils.isValidPostalCode(it) }
    }

    override fun track() {
        analyticsUseCase.trackState(intent, AnalyticsKey.Instantzoekzending)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside the binding block, the observer and search button are wired before initForm fills
        // the fields.
        initBinding(InstantAppActivitySearchShipmentBinding.inflate(layoutInflater), this) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)

            bindViewModel(viewModel = viewModel)
            initForm()

            searchShipmentDownloadAppButton.setOnClickListener {
                analyticsUseCase.trackAction(AnalyticsKey.InstantzoekzendingDownloadapp)
                gotoDownloadAppInPlayStore(PlaystoreCampaign.SearchScreen)
            }

            toolbar.setup()

            ViewCompat.setElevation(toolbar, 0f)
        }
    }
}
