/*
 * Acts as a coroutine body that sends a patch through the mailbox service, setting only the box
 * field to the current box's other(). The request lambda records a success or failure analytics
 * action from the response status, then returns the response unchanged. launchSimpleRequest
 * receives that same result along with moveShipmentRequestStatus.
 */
package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.mailbox.ShipmentPatchRequestV4

/**
 * Moves the shipment to the other mailbox and tracks whether that succeeded.
 */
class ShipmentDetailViewModelMoveShipmentClosure(
    val viewModel: ShipmentDetailViewModel,
    val shipment: Shipment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchSimpleRequest(
            request = {
                val response = viewModel.mailboxService.modifyShipment(
                    shipment.key,
                    ShipmentPatchRequestV4(
                        box = shipment.settings.box.other()
                    )
                )
                if (response.isSuccessful) {
                    // Success here means an HTTP code from 200 to 299, so 204 takes this branch
                    // and 404 the failure branch. In both cases the response is still returned
                    // below instead of an error being thrown.
                    viewModel.analyticsUseCase.trackAction(
                        AnalyticsKey.ZendingVerplaatsenGeslaagd,
                        TrackingParam.ZendingBarcode(shipment.status.barcode),
                        TrackingParam.Mailbox(shipment.settings.box.name)
                    )
                } else {
                    viewModel.analyticsUseCase.trackAction(
                        AnalyticsKey.ZendingVerplaatsenGefaald,
                        TrackingParam.ZendingBarcode(shipment.status.barcode),
                        TrackingParam.Mailbox(shipment.settings.box.name)
                    )
                }
                response
            },
            data = viewModel.moveShipmentRequestStatus
        )
    }
}
