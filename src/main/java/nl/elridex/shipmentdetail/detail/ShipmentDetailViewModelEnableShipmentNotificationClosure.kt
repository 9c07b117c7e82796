package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope

/**
 * Runs the request that enables notifications for a shipment and reports its
 * state through [ShipmentDetailViewModel.enableShipmentNotificationRequestStatus].
 */
class ShipmentDetailViewModelEnableShipmentNotificationClosure(
    val viewModel: ShipmentDetailViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is never used; the request's lifetime is whatever launchSimpleRequest
     * gives it, not this caller's scope.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.launchSimpleRequest(
            data = viewModel.enableShipmentNotificationRequestStatus,
            request = ShipmentDetailViewModelEnableShipmentNotificationClosure1x1(this)
        )
    }
}
