/*
 * A suspending function of a CoroutineScope that hands one notification-service call to the view
 * model's launchSimpleRequest.
 */
package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the "track all future shipments" setting into
 * [ShipmentDetailViewModel.getRemoteNotificationSettings].
 */
class ShipmentDetailViewModelGetTrackAllFutureShipmentsClosure(
    val viewModel: ShipmentDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The lambda defers the service call until launchSimpleRequest invokes it.
        viewModel.launchSimpleRequest(
            data = viewModel.getRemoteNotificationSettings,
            request = {
                viewModel.notificationService.getTrackAllFutureShipments()
            }
        )
    }
}
