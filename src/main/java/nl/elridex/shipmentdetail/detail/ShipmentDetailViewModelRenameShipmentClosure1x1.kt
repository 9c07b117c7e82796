/*
 * A suspending request that patches only the shipment's title through the mailbox service and
 * records a rename success or failure action on the view model. It then returns the Retrofit
 * response as is for its caller.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.mailbox.ShipmentPatchRequestV4

import retrofit2.Response

/**
 * Gives the shipment a new title and tracks whether that succeeded.
 */
class ShipmentDetailViewModelRenameShipmentClosure1x1(
    val viewModel: ShipmentDetailViewModel,
    val shipment: Shipment,
    val title: String
) : suspend () -> Response<Shipment> {

    override suspend fun invoke(): Response<Shipment> {
        val response = viewModel.mailboxService.modifyShipment(
            shipment.key,
            ShipmentPatchRequestV4(
                title = title
            )
        )

        // Any 2xx code, such as 200, logs the success key; any other code, such as 500, logs the
        // failure key.
        if (response.isSuccessful) {
            viewModel.trackAction(
                key = AnalyticsKey.ZendingHernoemenGeslaagd,
                shipment
            )
        } else {
            viewModel.trackAction(
                key = AnalyticsKey.ZendingHernoemenGefaald,
                shipment
            )
        }

        return response
    }
}
