/*
 * Holds one order's letter stamp code and lets the screen mark it as used or unused on the server.
 * Construction fails when the order item carries no code.
 */
package nl.elridex.features.stampcode

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.send.OrderWithProduct
import nl.elridex.features.send.SendService
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.send.SendOrderJson

class StampCodeViewModel(
    val sendService: SendService,
    val orderWithProduct: OrderWithProduct
) : ElriDexViewModel() {

    val stampCodeUsed = MutableLiveData<Boolean?>()
    val markAsUsedRequestStatus = MutableLiveData<RequestStatus<SendOrderJson>>()
    val stampCode = orderWithProduct.item.letterStampCodeDetails?.code ?: throw Exception("Stampcode must be present")

    fun markAsUsed(used: Boolean) {
        launch {
            // Request progress goes to markAsUsedRequestStatus, while stampCodeUsed is set inside
            // the result mapping via postValue, which may be called from any thread.
            launchSimpleRequest(markAsUsedRequestStatus, request = {
                sendService.setStampCodeUsed(orderWithProduct.orderId, stampCode, used)
                    .map {
                        stampCodeUsed.postValue(used)
                        it
                    }
            })
        }
    }
}
