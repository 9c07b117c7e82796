/*
 * Builds the message image and the preview from the order's message and reports each stage through
 * contentPreviewGenerateRequest. It posts Loading first, then picks a text size and builds one
 * layout. That layout renders the message image, which is saved to messageImage and then reused
 * with the layout to render the preview.
 */
package nl.elridex.features.sendacard.editcontentstyle

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.isActive
import nl.elridex.app.RequestStatus
import nl.elridex.core.extensions.toAppError
import java.util.concurrent.CancellationException

internal suspend inline fun SendACardEditContentStyleViewModel.generateContentImage() {
    try {
        (contentPreviewGenerateRequest as MutableLiveData<RequestStatus<*>>)
            .postValue(RequestStatus.Loading(null))
        val text: String = orderModel.value?.message.orEmpty()
        // Used when no fitting text size could be determined
        val organicTextSize = 44
        // The current textSize is passed in as the starting point, and the result is stored back
        // into it; when getBestTextSize returns null, 44 is used instead.
        textSize = this.getBestTextSize(
            text = text,
            textSize = textSize,
        ) ?: organicTextSize
        val textLayout = this.getTextStaticLayout(
            text = text,
            contentTextSize = textSize,
        )

        this.renderMessageImage(textLayout)
            .also { textImage ->
                saveFileToStorage(textImage, messageImage)
                this.renderPreviewImage(textLayout, textImage)
            }

        // Success is posted only if the coroutine was not cancelled while rendering.
        if (currentCoroutineContext().isActive) {
            (contentPreviewGenerateRequest as MutableLiveData<RequestStatus<*>>)
                .postValue(RequestStatus.Success(contentPreviewImage))
        }
    } catch (ex: Exception) {
        // Cancellation is posted as Cancelled; every other exception is mapped with toAppError and
        // posted as Error.
        if (ex is CancellationException) {
            (contentPreviewGenerateRequest as MutableLiveData<RequestStatus<*>>)
                .postValue(RequestStatus.Cancelled(null))
        } else {
            (contentPreviewGenerateRequest as MutableLiveData<RequestStatus<*>>)
                .postValue(RequestStatus.Error(null, ex.toAppError()))
        }
    }
}
