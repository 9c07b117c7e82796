/*
 * Wraps a shipment rename as a suspend function value: invoking it passes a
 * ShipmentDetailViewModelRenameShipmentClosure1x1 request to launchSimpleRequest, reported through
 * renameShipmentRequestStatus, and ignores the scope argument.
 */
package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope
import nl.elridex.services.services.api.json.v4.Shipment

class ShipmentDetailViewModelRenameShipmentClosure(
    val model: ShipmentDetailViewModel,
    val shipment: Shipment,
    val title: String,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(
            model.renameShipmentRequestStatus,
            request = ShipmentDetailViewModelRenameShipmentClosure1x1(model, shipment, title),
        )
    }
}
