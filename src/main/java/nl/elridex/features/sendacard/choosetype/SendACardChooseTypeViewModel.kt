/*
 * Loads the send-a-card catalogue as soon as the view model is created and publishes the request's
 * progress and result through a LiveData status.
 */
package nl.elridex.features.sendacard.choosetype

import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.services.services.api.SendACardApiService
import nl.elridex.services.services.sendacard.SendACardCatalogueItem

class SendACardChooseTypeViewModel(
    orderService: OrderService,
    private val sendACardService: SendACardApiService,
    cacheDir: File
) : AbstractSendACardViewModel(orderService, cacheDir) {

    /**
     * The fragment observes this and reacts to its Loading, Success and Error states.
     */
    val catalogueRequestStatus = MutableLiveData<RequestStatus<List<SendACardCatalogueItem>>>()

    init {
        loadCatalogue()
    }

    /**
     * Called from init and again on retry, each call starts a new request that writes to the same
     * status.
     */
    fun loadCatalogue() {
        launch {
            launchSimpleRequest(catalogueRequestStatus) {
                sendACardService.getSendACardCatalogue()
            }
        }
    }
}
