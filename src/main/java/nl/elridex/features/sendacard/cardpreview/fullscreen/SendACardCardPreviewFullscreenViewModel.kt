/*
 * Builds the fullscreen preview state for one card side. On creation it calls
 * refreshOrderFromMemory, then launches launchSimpleRequest on viewData. That request wraps three
 * things in an already successful Response: the side, contentPreviewImage for Content or
 * frontImage for any other side, and isFoldedSendCardType().
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen

import androidx.lifecycle.MutableLiveData
import java.io.File
import kotlinx.coroutines.launch
import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import retrofit2.Response

class SendACardCardPreviewFullscreenViewModel(
    val previewSide: SendACardPreviewSide,
    orderService: OrderService,
    cacheDir: File,
) : AbstractSendACardViewModel(
    orderService = orderService,
    cacheDir = cacheDir,
) {

    /**
     * The init request and the change-image closure both post into this same LiveData, so
     * observers see whichever ran last.
     */
    val viewData = MutableLiveData<RequestStatus<SendACardPreviewFullViewData>>()

    init {
        refreshOrderFromMemory()
        launch {
            launchSimpleRequest(viewData) {

                Response.success(
                    SendACardPreviewFullViewData(
                        previewSide,
                        if (previewSide == SendACardPreviewSide.Content) {
                            contentPreviewImage
                        } else {
                            frontImage
                        },
                        isFoldedSendCardType()
                    )
                )
            }
        }
    }
}
