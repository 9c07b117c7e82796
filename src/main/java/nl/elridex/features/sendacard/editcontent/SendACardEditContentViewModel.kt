/*
 * Holds the card message state: changeText writes the text into the order, and isValid is
 * recomputed whenever the order LiveData changes.
 */
package nl.elridex.features.sendacard.editcontent

import androidx.lifecycle.MediatorLiveData
import java.io.File
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.core.extensions.trimToNull

internal class SendACardEditContentViewModel(
    orderService: OrderService,
    cacheDir: File
) : AbstractSendACardViewModel(orderService, cacheDir) {

    /**
     * Stays false until the first user edit, so an order that starts empty shows no error when the
     * screen opens.
     */
    private var textHasChanged = false
    val isValid = MediatorLiveData<ValidationState>().apply {
        addSource(orderModel) { validate() }
    }

    fun changeText(text: String) {
        textHasChanged = true
        // Validation will be triggered when orderModel LiveData is updated
        orderModel.value?.copy(
            message = text
        ).let(::saveOrder)
    }

    fun validate() {
        // For example, after an edit, a message of only spaces trims to null and gives NoText.
        if (textHasChanged && orderModel.value?.message?.trimToNull() == null) {
            isValid.postValue(ValidationState.NoText)
        } else {
            isValid.postValue(ValidationState.Success)
        }
    }
}
