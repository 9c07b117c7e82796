/*
 * Handles an incoming link: it parses the intent URI into a shipment request and, if that request
 * has what a search needs, asks the view model to search and observes the result. Each status
 * update drives the inline loader and, once the search ends, picks the next screen. Every route
 * starts one activity and then finishes this one, so this screen is left off the back stack. The
 * not-found and result routes also carry the incoming link URI to the next screen.
 */
package nl.elridex.shipmentdetail

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.utils.Utils
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.services.services.mailbox.SearchResult
import nl.elridex.shipmentdetail.databinding.ActivityHandleUrlBinding
import nl.elridex.shipmentdetail.detail.ShipmentInfoMissingActivity
import nl.elridex.shipmentdetail.di.ShipmentModuleInjector

class HandleUrlActivity : ViewBindingNavigationActivity(), ViewBindingHolder<ActivityHandleUrlBinding> by ViewBindingHolderImpl() {

    @Inject
    lateinit var viewModel: HandleUrlViewModel

    override val moduleInjector: Class<ShipmentModuleInjector> = ShipmentModuleInjector::class.java

    override fun track() {
        // no tracking
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        initBinding(ActivityHandleUrlBinding.inflate(layoutInflater), this) {

            // The request is null when the URI cannot be parsed; barcode and postal code are
            // checked on their own because the search here needs both.
            val request = Utils.createShipmentRequest(intent.data)
            val barcode = request?.barcode
            val postalCode = request?.postalCode
            if (request == null || barcode == null || postalCode == null) {
                ElriDexLogger.warn(TAG()) { "Missing data in intent ${intent.data}" }
                // The request is passed as parsed, so it may be null on this route.
                startActivity(ShipmentInfoMissingActivity.getIntent(this@HandleUrlActivity, request))
                finish()
                // Returning here skips the observer and the search, so no second navigation can
                // start after finish.
                return@initBinding
            }

            viewModel.searchRequestStatus.observe(this@HandleUrlActivity, Observer { status ->
                hideInlineLoader()
                when (status) {
                    is RequestStatus.Success -> handleSearchResult(request, status.requireData())
                    is RequestStatus.Error -> {
                        ElriDexLogger.error(TAG(), status.error) { "Shipment search from URL failed." }
                        handleError(request)
                    }
                    is RequestStatus.Loading -> showInlineLoader()
                    else -> hideInlineLoader()
                }
            })

            // The barcode and postal code have been null-checked above; the country is taken
            // straight from the request.
            viewModel.search(barcode, postalCode, request.country)
        }
    }

    /**
     * Error route: opens the not-found screen for the request, carrying the incoming link URI,
     * then closes this screen.
     */
    fun handleError(request: BarcodeShipmentRequest) {
        startActivity(
            FeatureModule
                .ShipmentNotFound(this, request = request)
                .get()
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    data = this@HandleUrlActivity.intent.data
                },
        )

        finish()
    }

    fun handleSearchResult(request: BarcodeShipmentRequest, result: SearchResult) {
        val intent = when (result) {
            is SearchResult.Found -> {
                // The stored last-searched barcode is cleared only when the search returned a
                // Found result, before the shipment count is checked.
                preferenceService.LAST_SEARCHED_BARCODE.remove()
                // The count picks the target: 0 opens not-found, 1 opens that shipment's detail as
                // coming from search, and 2 or more shows a toast with the count and opens Home.
                when (result.shipments.size) {
                    0 -> FeatureModule
                        .ShipmentNotFound(this, request = request)
                        .get()
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                    1 -> FeatureModule
                        .ShipmentDetail(
                            context = this,
                            shipmentKey = result.shipments.first().key,
                            fromSearch = true,
                        )
                        .get()
                        .apply {
                            addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                        }
                    else -> {
                        Toast.makeText(
                            this,
                            getString(
                                R.string.universal_link_multiple_shipments_found, result.shipments.size,
                            ),
                            Toast.LENGTH_LONG,
                        ).show()
                        // Unlike the other targets, Home is opened without the no-animation flag.
                        FeatureModule.Home(this).get()
                    }
                }
            }
            is SearchResult.NotFound -> {
                FeatureModule
                    .ShipmentNotFound(this, request = request)
                    .get()
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    }
            }
            is SearchResult.Pending -> {
                FeatureModule
                    .ShipmentNotFound(this, request = request)
                    .get()
                    .apply {
                        addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    }
            }
        }
        // Whatever target was chosen gets the incoming URI and extras; an empty bundle is used
        // when the incoming intent has no extras.
        intent.data = this.intent.data
        intent.putExtras(this.intent.extras ?: bundleOf())

        startActivity(intent)
        // Finishing means Back from the target skips this routing screen.
        finish()
    }

    /**
     * requireBinding needs the binding set by initBinding, so this is only called from the
     * observer set up inside it.
     */
    fun showInlineLoader() = requireBinding {
        handleUrlLoader.setVisible(true)
    }

    fun hideInlineLoader() = requireBinding {
        handleUrlLoader.setVisible(false)
    }
}
