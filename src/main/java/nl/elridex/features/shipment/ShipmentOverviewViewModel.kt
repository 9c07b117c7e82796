/*
 * Drives the shipment overview screen by merging shipment list state and send options into one
 * LiveData of list items. The init block registers both private sources on shipmentOrderRequest,
 * so any change to either one rebuilds the items through gatherAllData. It then starts loading
 * send options. refresh posts the cached shipments and sent orders at once, then calls
 * refreshListData to fetch validation features, shipments and orders when the cache has expired or
 * a fetch is forced. refreshJob is shared state that lets only one refresh run at a time, and
 * feedback clicks report their progress through a separate LiveEvent.
 */
package nl.elridex.features.shipment

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.abtest.ABTest
import nl.elridex.app.abtest.ABTestService
import nl.elridex.app.addressrequest.AddressRequestProviderInterface
import nl.elridex.app.extensions.toAnalyticsKey
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.LiveEvent
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.send.SendService
import nl.elridex.features.shipment.list.ShipmentListData
import nl.elridex.features.shipment.list.SimpleModel
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.api.json.send.CatalogueRegionCode
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.selfiestamp.SelfieStampService
import nl.elridex.services.services.send.SendApiService
import nl.elridex.services.services.shipmentfeedback.domain.ShipmentFeedbackUseCase
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackResult
import nl.elridex.services.services.store.Mailbox
import nl.elridex.services.services.auth.AuthenticationService
import org.threeten.bp.Instant
import retrofit2.Response

@Suppress("LongParameterList")
class ShipmentOverviewViewModel(
    private val mailboxService: MailboxService,
    private val myMailService: MyMailService,
    internal val sendApiService: SendApiService,
    internal val orderService: OrderService,
    private val authenticationService: AuthenticationService,
    private val featuresPreferences: FeaturesPreferences,
    private val selfieStampService: SelfieStampService,
    internal val sendACardService: SendACardApiService,
    internal val sendService: SendService,
    internal val splitInstallLoader: SplitInstallLoader,
    private val shipmentFeedbackUseCase: ShipmentFeedbackUseCase,
    val mailbox: Mailbox,
    private val abTestService: ABTestService,
    private val analyticsService: AnalyticsUseCase
) : ElriDexViewModel() {

    /**
     * Holds the refresh currently running; refresh cancels it before starting another, and
     * isRefreshing reads it.
     */
    private var refreshJob: Job? = null
    /**
     * Written by refresh with postValue and by refreshListData through launchSimpleRequest; it is
     * read only through gatherAllData.
     */
    private val shipmentOverviewRequestStatus = MediatorLiveData<RequestStatus<ShipmentListData>>()
    /**
     * Second source of shipmentOrderRequest, filled by the send-options closure started from init.
     */
    internal val sendOptionsRequestStatus = MediatorLiveData<RequestStatus<SendOptionsModel>>()
    val shipmentFeedbackResult = LiveEvent<ShipmentFeedbackResult>()

    internal val regionCode: CatalogueRegionCode = CatalogueRegionCode.DOM

    /**
     * Rebuilt whenever either source changes, so observers see a single combined list.
     */
    val shipmentOrderRequest = MediatorLiveData<RequestStatus<List<SimpleModel>>>()
    val addressRequestIntentStatus = MutableLiveData<RequestStatus<AddressRequestProviderInterface>>()

    /**
     * False before the first refresh and after the job completes or is cancelled.
     */
    val isRefreshing: Boolean
        get() = refreshJob?.isActive == true

    init {
        // Both sources are registered before retrieveSendOptions starts, so the mediator is
        // already listening when send options arrive.
        shipmentOrderRequest.addSource(shipmentOverviewRequestStatus) {
            shipmentOrderRequest.value = gatherAllData()
        }

        shipmentOrderRequest.addSource(sendOptionsRequestStatus) {
            shipmentOrderRequest.value = gatherAllData()
        }

        retrieveSendOptions()
    }

    /**
     * Uses a non-forced refresh, so the network is contacted only if the shipments cache has
     * expired.
     */
    fun clearShoppingBasket() {
        orderService.clearOrder(PurchaseFlow.Basket)
        refresh(false)
    }

    /**
     * Takes the request state from the shipments source and the data from both sources. For
     * example, a Loading shipment state with data gives Loading carrying the items built with the
     * flag true, while Error keeps the shipment error and builds the items with false.
     */
    fun gatherAllData(): RequestStatus<List<SimpleModel>> {
        val shipments = shipmentOverviewRequestStatus.value
        val options = sendOptionsRequestStatus.value

        // Until send options arrive, a default model is used so the list can still be built.
        val sendOptionsModel = options?.data ?: SendOptionsModel()
        val data = shipments?.data?.copy(sendOptionsModel = sendOptionsModel)
        return when (shipments) {
            is RequestStatus.Error -> RequestStatus.Error(data?.getItemsFor(mailbox, false), shipments.error)
            is RequestStatus.Loading -> RequestStatus.Loading(data?.getItemsFor(mailbox, true))
            is RequestStatus.Cancelled -> RequestStatus.Cancelled(data?.getItemsFor(mailbox, false))
            is RequestStatus.Success -> {
                // Any Success stamps the last-updated time, including when only send options
                // changed and the mediator calls this again.
                featuresPreferences.RECEIVED_SEND_LIST_LAST_UPDATED.set(Instant.now())
                RequestStatus.Success(data?.getItemsFor(mailbox, false))
            }
            // Before any shipment state exists, data is also null, so this yields Cancelled with
            // null items.
            null -> return RequestStatus.Cancelled(data?.getItemsFor(mailbox, false))
        }
    }

    fun getShipmentListData(): ShipmentListData {
        // Builds a fresh state from order, authentication, preference and A/B test data on every
        // call.
        return ShipmentListData.getInitialListState(orderService, authenticationService, featuresPreferences, abTestService)
    }

    fun loadAddressRequestModule() {
        launch(block = ShipmentOverviewViewModelLoadAddressRequestModuleClosure(this))
    }

    @Suppress("NestedBlockDepth")
    open fun onShipmentFeedbackClicked(shipment: Shipment, type: ShipmentFeedbackClickType) {
        // Set synchronously before the coroutine starts, so observers see Loading at once; the
        // action is tracked whatever the outcome.
        shipmentFeedbackResult.value = ShipmentFeedbackResult.Loading
        analyticsService.trackAction(type.toAnalyticsKey())
        viewModelScope.launch {
            shipmentFeedbackResult.value = shipmentFeedbackUseCase.onShipmentFeedbackClicked(shipment, type)
        }
    }

    fun refresh(
        forceFetch: Boolean,
    ) {
        // A newer refresh replaces an active one rather than running beside it.
        if (refreshJob?.isActive == true) {
            refreshJob?.cancel()
        }
        refreshJob = launch {
            if (forceFetch) {
                myMailService.clearLettersMemoryCache()
            }

            val listData = getShipmentListData()
            val cachedShipmentsV4 = mailboxService.getCachedShipments()
            val cachedOrderInbox = sendApiService.getCachedOrderInbox()
            val abTestVariation = abTestService.getSynchronisedVariationFor(ABTest.LoginPromoCard)

            // Cached data is posted as Success before any expiry check, so the screen shows it
            // immediately; postValue can be called from any thread.
            shipmentOverviewRequestStatus.postValue(
                RequestStatus.Success(
                    getShipmentListData().copy(
                        shipments = cachedShipmentsV4,
                        sentOrders = cachedOrderInbox,
                        abTestVariation = abTestVariation,
                    ),
                ),
            )

            // If the cache is fresh and no fetch is forced, the cached post above is the final
            // state.
            val isCacheExpired = mailboxService.isShipmentsCacheExpired()
            if (isCacheExpired || forceFetch) {
                // The copy built here is passed on, so refreshListData receives listData with
                // the cached shipments and the A/B test variation.
                val mergedListData = listData.copy(
                    shipments = cachedShipmentsV4,
                    sentOrders = cachedOrderInbox,
                    abTestVariation = abTestVariation,
                )
                refreshListData(forceFetch, mergedListData)
            }
        }
    }

    /**
     * A null listData falls back to the initial list state; the Response returned from the block
     * is what launchSimpleRequest receives for the shipment source.
     */
    suspend fun refreshListData(
        forceFetch: Boolean,
        listData: ShipmentListData?,
    ) {
        launchSimpleRequest(shipmentOverviewRequestStatus) {
            val currentListState = listData ?: getShipmentListData()
            val cachedShipmentsV4 = mailboxService.getCachedShipments()
            val cachedOrderInbox = sendApiService.getCachedOrderInbox()
            currentListState.copy(
                shipments = cachedShipmentsV4,
                sentOrders = cachedOrderInbox,
            )

            // Checked again here, so a direct call with forceFetch false still fetches only when
            // the cache has expired.
            val isCacheExpired = mailboxService.isShipmentsCacheExpired()
            if (isCacheExpired || forceFetch) {
                // All three requests finish before any result is checked; a failed validation
                // leaves lettersValidation unchanged and does not fail the refresh.
                val myMailValidationResult = myMailService.getValidationFeatures(null, forceFetch)

                val mailboxV4Result = mailboxService.getShipments(forceFetch)
                val sendOrderResult = sendApiService.getOrderInbox(null, forceFetch)

                // Starts from the current state and takes in only the parts that succeeded.
                var result = currentListState

                if (myMailValidationResult.isSuccessful) {
                    result = result.copy(lettersValidation = myMailValidationResult.body())
                }

                if (mailboxV4Result.isSuccessful) {
                    // A successful response with a null body becomes an empty list.
                    result = result.copy(shipments = mailboxV4Result.body() ?: emptyList())
                }

                if (sendOrderResult.isSuccessful) {
                    result = result.copy(sentOrders = sendOrderResult.body() ?: emptyList())
                }

                // A shipments failure takes precedence: if shipments fail with 500 and orders with
                // 401, the error carries 500.
                if (!mailboxV4Result.isSuccessful) {
                    return@launchSimpleRequest Response.error(
                        mailboxV4Result.code(),
                        mailboxV4Result.errorBody(),
                    )
                }

                if (!sendOrderResult.isSuccessful) {
                    return@launchSimpleRequest Response.error(
                        sendOrderResult.code(),
                        sendOrderResult.errorBody(),
                    )
                }

                Response.success(result)
            } else {
                // The cache is valid and no fetch was forced, so the current state is returned
                // unchanged.
                Response.success(currentListState)
            }
        }
    }

    /**
     * Send options load through the closure, and its result reaches sendOptionsRequestStatus and
     * so shipmentOrderRequest.
     */
    fun retrieveSendOptions() {
        launch(block = ShipmentOverviewViewModelRetrieveSendOptionsClosure(this))
    }
}
