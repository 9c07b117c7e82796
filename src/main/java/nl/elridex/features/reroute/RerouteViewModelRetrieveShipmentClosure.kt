/*
 * Adds the model's shipment key to the mailbox service with a null second argument, inside
 * launchSimpleRequest given shipmentRequestStatus.
 */
package nl.elridex.features.reroute

import kotlinx.coroutines.CoroutineScope

class RerouteViewModelRetrieveShipmentClosure(
    private val model: RerouteViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.shipmentRequestStatus) {
            model.mailboxService.addShipment(model.shipmentKey, null)
        }
    }
}
