/*
 * Runs the flow for sending a parcel. On creation and on every new intent it logs campaign data.
 * Without a prepared order it shows an explanation screen as the root; with one, it waits for the
 * view model's prepared-order status and then branches on the product it finds. Catalogue browsing
 * goes from weight class to product to a detail fragment, which opens an address fragment as an
 * overlay. A successful address-request status opens the address request screen, and payment hands
 * the items to the view model before leaving the flow.
 */
package nl.elridex.features.send

import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.Observer

import javax.inject.Inject

import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.features.activity.NavigationFeaturesActivity
import nl.elridex.features.activity.SelectSendActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.api.json.send.CatalogueProductJson
import nl.elridex.services.services.api.json.send.CatalogueWeightClassJson
import nl.elridex.services.services.api.json.send.PlaceOrderRequestItem
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.send.CatalogueType
import nl.elridex.services.services.auth.AuthenticationService

import org.threeten.bp.Instant

/**
 * Parcel sending flow.
 */
class SendParcelActivity : NavigationFeaturesActivity() {

    val prefilledReceiverAddress: SendAddress?
        get() {
            val initialTo = viewModel.initialToAddress

            // The prepared order's recipient takes priority. Only when it is missing is the
            // initial "to" value wrapped in a SendAddress, so the result is null when neither
            // exists.
            viewModel.preparedOrderInfo?.recipient?.let { return it }

            return initialTo?.let(::SendAddress)
        }

    // Only a guest user gets the sender address of the prepared order
    val prefilledSendAddress: SendAddress?
        get() =
            viewModel.preparedOrderInfo?.sender?.takeIf { it.notEmpty() }?.takeIf {
                // The sender address is kept only when it is non-empty and nobody is signed in;
                // otherwise the property is null.
                !authenticationService.isUserAuthenticated()
            }

    override fun onResume() {
        super.onResume()
        (currentFragment as? SendAddressFragment)?.let { fragment ->
            fragment.prefillFields = viewModel.getSendAddress()

            // This runs on every resume, including after the address request screen started below.
            // If the address fragment is on top, its form is refilled from the view model's
            // current send address.
            fragment.prefillFormWithAddressIfAvailable()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // A new intent goes through the same processing as the one used at creation, so campaign
        // logging and root selection run again.
        processIntent(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        processIntent(intent)

        viewModel.preparedOrderRequestStatus.observe(
            this,
            Observer { preparedOrder ->
                hideLoader()
                // The loader is hidden on every emission and shown again only for Loading, so it
                // always matches the latest status.
                when (preparedOrder) {
                    is RequestStatus.Loading ->
                        showLoader()
                    is RequestStatus.Success ->
                        presentProductWhenFound(preparedOrder.requireData())
                    is RequestStatus.Error ->
                        errorViewHelper.showError(this, preparedOrder.error, {
                            // The retry action passed to the error view asks the view model for
                            // the prepared order again.
                            viewModel.retrievePreparedOrderInfo()
                        })
                    else -> Unit
                }
            }
        )

        viewModel.addressRequestIntentStatus.observe(
            this,
            Observer {
                hideLoader()
                when (it) {
                    is RequestStatus.Loading -> showLoader()
                    is RequestStatus.Success -> {
                        analyticsService.trackAction(AnalyticsKey.AdreskeuzeAdresverzoekGeopend)
                        // Stores the current moment in the promo preference when the address
                        // request screen opens.
                        featuresPreferences.ADDRESS_REQUEST_PROMO_HIDDEN.set(Instant.now())

                        startActivity(it.requireData().getAddressRequestIntent(this, true))
                    }

                    is RequestStatus.Error ->
                        errorViewHelper.showError(this, it.error)
                    else -> Unit
                }
            }
        )
    }

    override fun track() {
    }

    override val layoutResource: Int get() =
        2131558428

    fun processIntent(intent: Intent) {
        AnalyticsKey.logExternalCampaignLinkActionIfValid(intent, analyticsService)

        // If a prepared order exists, no root is shown here. The root comes later from
        // presentProductWhenFound, once the prepared-order status succeeds.
        if (viewModel.hasPreparedOrder) {
            analyticsService.trackAction(AnalyticsKey.VersturenVoorbereideorder)
        }

        if (!viewModel.hasPreparedOrder) {
            presentRootFragment(PrintInRetailExplanationFragment())
        }
    }

    fun presentSendCatalogueFragment() {
        pushFragment(SendCatalogueSelectionFragment())
    }

    fun presentProduct(
        weightClass: CatalogueWeightClassJson,
        product: CatalogueProductJson
    ) {
        pushFragment(
            SendParcelDetailFragment().apply {
                viewData = createCatalogueSelection(CatalogueType.parcels, weightClass, product)
            }
        )
    }

    fun presentCatalogueSubselectionFragment(sendParcelDetailViewModel: CatalogueWeightClassJson) {
        val sendCatalogueSubselectionFragment = SendCatalogueSubselectionFragment()
        sendCatalogueSubselectionFragment.viewModel = sendParcelDetailViewModel
        pushFragment(sendCatalogueSubselectionFragment)
    }

    fun presentWeightClass(weightClass: CatalogueWeightClassJson) {
        // The single-product shortcut uses an exact size check. One product goes straight to its
        // detail, while zero, two or more products all go to the subselection screen.
        if (weightClass.products.size == 1) {
            presentProduct(weightClass, weightClass.products[0])
        } else {
            presentCatalogueSubselectionFragment(weightClass)
        }
    }

    fun processParcelIntent(product: WeightClassAndProduct) {
        val detailFragment = SendParcelDetailFragment()
        val catalogue = createCatalogueSelection(
            product.catalogueType,
            product.weightClass,
            product.product
        )
        detailFragment.viewData = catalogue
        // This becomes the root rather than a pushed fragment, because it starts the flow for a
        // prepared order in place of the explanation screen.
        presentRootFragment(detailFragment)
    }

    @Inject
    lateinit var authenticationService: AuthenticationService

    @Inject
    internal lateinit var viewModel: SendParcelActivityViewModel

    fun presentSendAddressFragment(
        detailFragment: SendParcelDetailFragment,
        address: SendAddress?,
        addressType: SendAddressFragment.AddressType,
        isFreePostNumberAddress: Boolean
    ) {
        val fragment = SendAddressFragment()
        // The detail fragment is set as the target with request code 0, which gives the address
        // fragment a fragment to report back to.
        fragment.setTargetFragment(detailFragment, 0)
        fragment.prefillFields = address
        fragment.addressType = addressType

        // Picking from address requests is offered only to signed-in users. Its callback makes the
        // view model load the address request module, and the result then arrives through
        // addressRequestIntentStatus.
        if (viewModel.isUserAuthenticated()) {
            fragment.showSelectFromAddressRequests = true
            fragment.selectAddressRequestCallback = {
                viewModel.loadAddressRequestModule()
            }
        }

        if (isFreePostNumberAddress) {
            fragment.addressFormType = AddressFormType.FreePost
        }
        overlayFragment(detailFragment, fragment)
    }

    fun presentPaymentScreen(items: List<LocalSendOrderItem>) {
        viewModel.addToOrder(items)
        startActivity(viewModel.getOrderSummaryIntent(this@SendParcelActivity))
        // finishAffinity closes this activity and the ones below it with the same affinity. Going
        // back from the order summary therefore does not return into this flow.
        finishAffinity()
    }

    fun createCatalogueSelection(
        catalogueType: CatalogueType,
        productClass: CatalogueWeightClassJson,
        product: CatalogueProductJson
    ) =
        CatalogueSelection(catalogueType, productClass, product)

    fun presentProductWhenFound(preparedOrder: Pair<CachedCatalogue, PlaceOrderRequestItem>) {
        // The catalogue is searched by the order item's productId. A product that isn't found, or
        // one whose catalogue type is neither parcels nor letterStampCode, falls back to the send
        // selection screen.
        preparedOrder.first.findProduct(preparedOrder.second.productId)?.let {
            when (it.catalogueType) {
                CatalogueType.parcels -> processParcelIntent(it)
                CatalogueType.letterStampCode -> addLetterStampCodeToBasketAndForward(it)
                else -> gotoSelectSendActivity()
            }
        } ?: gotoSelectSendActivity()
    }

    fun gotoSelectSendActivity() {
        // The home intent is started beneath the selection screen, so going back from selection
        // lands on Home.
        startActivities(
            arrayOf(
                FeatureModule.Home(this).get(),
                SelectSendActivity.createIntent(this)
            )
        )
    }

    /**
     * A letter stamp code needs no address or detail step; it goes straight to payment as a single
     * item in the default country.
     */
    fun addLetterStampCodeToBasketAndForward(letterStampCode: WeightClassAndProduct) {
        val orderItem = LocalSendOrderItem(
            letterStampCode.product.id,
            letterStampCode.product.productCode,
            AnalyticsProductCategory.LETTER,
            null,
            null,
            countryJson = CountryJson.defaultInstance,
            country = CountryJson.defaultInstance.isoCode
        )

        // The single item goes through presentPaymentScreen, so it is added to the order before
        // the summary opens and this flow closes.
        presentPaymentScreen(listOf(orderItem))
    }
}
