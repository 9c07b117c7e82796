/*
 * Implements a suspend function type over CoroutineScope, so it can be passed wherever such a
 * block is expected. Each call builds fresh view data from the model's previewSide and fold flag
 * and posts it through launchSimpleRequest. The result replaces what the init request left in
 * viewData.
 */
package nl.elridex.features.sendacard.cardpreview.fullscreen

import kotlinx.coroutines.CoroutineScope
import retrofit2.Response

// Reloads the preview with the message image or the original front image of the previewed side.
class SendACardCardPreviewFullscreenViewModelChangePreviewImageClosure(
    private val model: SendACardCardPreviewFullscreenViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.viewData) {
            Response.success(
                SendACardPreviewFullViewData(
                    model.previewSide,
                    if (model.previewSide == SendACardPreviewSide.Content) {
                        model.messageImage
                    } else {
                        model.originalFrontImage
                    },
                    isFoldedSendCardType = model.isFoldedSendCardType()
                )
            )
        }
    }
}
