/*
 * Wraps a non-forced reload of one shipment key as a suspending block for a coroutine scope.
 */
package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope

// Reloads the shipment without forcing a fetch.
internal class ShipmentViewModelReloadShipmentFromCacheInlinedLetLambda1(
    private val shipmentKey: String,
    private val viewModel: ShipmentViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The returned shipment is discarded, and nothing is tracked here.
        viewModel.getOrAddShipment(shipmentKey, false)
    }
}
