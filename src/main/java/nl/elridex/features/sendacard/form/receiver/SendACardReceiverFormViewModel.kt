/*
 * Reads and replaces the receiver at arguments.receiverIndex in the current SendACardOrderModel,
 * and saves the order after each change.
 */
package nl.elridex.features.sendacard.form.receiver

import java.io.File
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.features.order.OrderService
import nl.elridex.features.order.model.SendACardCustomerInformation
import nl.elridex.features.order.model.SendACardCustomerInformationState
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.features.sendacard.form.AbstractSendACardFormViewModel
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.auth.AuthenticationService

class SendACardReceiverFormViewModel(
    val arguments: SendACardReceiverFormFragmentArgs,
    orderService: OrderService,
    moduleHandOffService: ModuleHandOffService,
    authenticationService: AuthenticationService,
    splitInstallLoader: SplitInstallLoader,
    cacheDir: File
) : AbstractSendACardFormViewModel(orderService, cacheDir, moduleHandOffService, authenticationService, splitInstallLoader) {

    /**
     * This is null when the order is not a SendACardOrderModel or has no receivers. An index
     * outside a non-null receivers list throws, because the safe call guards only null.
     */
    val receiver: CustomerInformation?
        get() = (orderModel.value as? SendACardOrderModel)?.receivers?.get(arguments.receiverIndex)?.customerInformation

    fun setReceiver(receiver: CustomerInformation) {
        val receivers = (orderModel.value as? SendACardOrderModel)?.receivers?.toMutableList()

        // The list is a copy, and the edited entry has its state reset to Default.
        receivers?.set(
            arguments.receiverIndex,
            SendACardCustomerInformation(
                customerInformation = receiver,
                state = SendACardCustomerInformationState.Default
            )
        )

        // If the order is not a SendACardOrderModel, saveOrder receives null. If the list was
        // null, the copy gets an empty list.
        saveOrder((orderModel.value as? SendACardOrderModel)?.copy(receivers = receivers ?: emptyList()))
    }
}
