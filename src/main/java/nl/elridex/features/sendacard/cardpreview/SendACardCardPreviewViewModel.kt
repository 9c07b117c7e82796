/*
 * Gives the fragment the card's front and message image files as a RequestStatus LiveData that it
 * observes.
 */
package nl.elridex.features.sendacard.cardpreview

import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import retrofit2.Response

class SendACardCardPreviewViewModel(
    orderService: OrderService,
    cacheDir: File
) : AbstractSendACardViewModel(orderService, cacheDir) {
    val preview = MutableLiveData<RequestStatus<ClassPreviewViewData>>()

    /**
     * Refreshes the order from memory first, then publishes frontImage and contentPreviewImage,
     * wrapped as a successful Response, through launchSimpleRequest.
     */
    init {
        refreshOrderFromMemory()
        launch {
            launchSimpleRequest(
                preview
            ) {
                Response.success(ClassPreviewViewData(frontImage, contentPreviewImage))
            }
        }
    }
}
