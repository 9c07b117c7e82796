/*
 * Reads and updates the sender on the send-a-card order held by the base view model. Reads go
 * through orderModel's current value, and setSender saves a copy of that order with the new
 * sender.
 */
package nl.elridex.features.sendacard.form.sender

import java.io.File
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.form.AbstractSendACardFormViewModel
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.auth.AuthenticationService

internal class SendACardSenderFormViewModel(
    orderService: OrderService,
    moduleHandOffService: ModuleHandOffService,
    authenticationService: AuthenticationService,
    splitInstallLoader: SplitInstallLoader,
    cacheDir: File
) : AbstractSendACardFormViewModel(
    orderService,
    cacheDir,
    moduleHandOffService,
    authenticationService,
    splitInstallLoader,
) {

    /**
     * Null when no order is loaded or the order has no sender.
     */
    val sender
        get() = orderModel.value?.sender

    fun setSender(sender: CustomerInformation) {
        // Does nothing while no order is loaded, so a sender passed in at that point is dropped.
        orderModel.value?.let { order ->
            saveOrder(order.copy(sender = sender))
        }
    }
}
