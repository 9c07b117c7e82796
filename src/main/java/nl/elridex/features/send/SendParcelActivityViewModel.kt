/*
 * Backs the send-parcel screen. When a prepared-order token is given, it first fetches the
 * catalogue and then the prepared order, and publishes both as one pair through
 * preparedOrderRequestStatus. It also loads the address request module on demand into
 * addressRequestIntentStatus. The remaining methods pass basket, order summary, address and
 * authentication calls through to the injected services.
 */
package nl.elridex.features.send

import android.content.Context
import android.content.Intent

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.addressrequest.AddressRequestProviderInterface
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.send.PlaceOrderRequestItem
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.auth.AuthenticationService

import retrofit2.Response

internal class SendParcelActivityViewModel(
    private val sendService: SendService,
    private val orderService: OrderService,
    private val splitInstallLoader: SplitInstallLoader,
    private val moduleHandOffService: ModuleHandOffService,
    private val authenticationService: AuthenticationService,
    val initialToAddress: Address?,
    private val preparedOrderToken: String?,
) : ElriDexViewModel() {
    val preparedOrderRequestStatus =
        MutableLiveData<RequestStatus<Pair<CachedCatalogue, PlaceOrderRequestItem>>>()

    /**
     * Stays null until the prepared-order request has produced data, and reads only the
     * PlaceOrderRequestItem half of the pair.
     */
    val preparedOrderInfo: PlaceOrderRequestItem?
        get() = preparedOrderRequestStatus.value?.data?.second

    val addressRequestIntentStatus = MutableLiveData<RequestStatus<AddressRequestProviderInterface>>()

    /**
     * Set once from the constructor token, so it is true even while the fetch is still pending or
     * after it has failed.
     */
    val hasPreparedOrder = preparedOrderToken != null

    init {
        // Starts the fetch at construction; with a null token nothing is launched.
        retrievePreparedOrderInfo()
    }

    fun addToOrder(items: List<LocalSendOrderItem>) {
        orderService.addToOrder(PurchaseFlow.Basket, items)
    }

    fun getOrderSummaryIntent(context: Context): Intent {
        return orderService.getOrderSummaryIntent(context, PurchaseFlow.Basket)
    }

    fun getSendAddress(): SendAddress? {
        return moduleHandOffService.getAndClearAddress()
    }

    fun isUserAuthenticated(): Boolean {
        return authenticationService.isUserAuthenticated()
    }

    fun loadAddressRequestModule() {
        launch {
            launchSimpleRequest(addressRequestIntentStatus) {
                // Wraps the install result in Response.success so that the module load fits the
                // Response-based request helper.
                Response.success(splitInstallLoader.installAddressRequestModule())
            }
        }
    }

    fun retrievePreparedOrderInfo() {
        // If no token for a prepared order is present we don't need to retrieve anything so return early
        val token = preparedOrderToken ?: return
        launch {
            launchSimpleRequest(preparedOrderRequestStatus) {
                val cataloguePlaceOrderResponse = sendService.withCatalogue()
                // A failed catalogue call ends the request with its own code and error body, and
                // the prepared order is then never requested.
                if (!cataloguePlaceOrderResponse.isSuccessful) {
                    return@launchSimpleRequest Response.error(
                        cataloguePlaceOrderResponse.code(),
                        cataloguePlaceOrderResponse.errorBody(),
                    )
                }
                val cataloguePlaceOrderData =
                    cataloguePlaceOrderResponse.body() ?: error("Missing catalogue")
                // The map extension pairs the catalogue already fetched with the prepared-order
                // response.
                sendService.getPreparedOrderInfo(token).map {
                    Pair(cataloguePlaceOrderData, it)
                }
            }
        }
    }
}
