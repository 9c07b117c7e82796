/*
 * Wraps a forced reload of one shipment key as a suspending block for a coroutine scope.
 */
package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope

// Reloads the shipment, always fetching it again.
internal class ShipmentViewModelReloadShipmentInlinedLetLambda1(
    private val shipmentKey: String,
    private val viewModel: ShipmentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The result is ignored, so this block itself sets no status.
        viewModel.getOrAddShipment(shipmentKey, true)
    }
}
