/*
 * Loads the order inbox for the order overview screen through SendApiService and publishes the
 * request's progress and result in one LiveData, using the base view model's launchSimpleRequest.
 */
package nl.elridex.features.order.overview

import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.send.SendApiService

class OrderOverviewViewModel(private val sendApiService: SendApiService) : ElriDexViewModel() {

    val orderOverviewRequestStatus = MediatorLiveData<RequestStatus<List<SendOrderJson>>>()

    /**
     * Each call launches a separate coroutine writing to the same LiveData; forceFetch is passed
     * straight to getOrderInbox.
     */
    fun retrieveOrders(forceFetch: Boolean) {
        launch {
            launchSimpleRequest(orderOverviewRequestStatus) {
                sendApiService.getOrderInbox(null, forceFetch)
            }
        }
    }
}
