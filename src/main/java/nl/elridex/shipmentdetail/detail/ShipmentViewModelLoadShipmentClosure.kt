/*
 * Runs as a suspending block on a coroutine scope. It reads the view model's cached shipment, then
 * publishes a status for it on the main dispatcher. After that it fetches the shipment and tracks
 * it.
 */
package nl.elridex.shipmentdetail.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.app.RequestStatus
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.toAppError

// Publishes the cached shipment first, then fetches the shipment and tracks it.
internal class ShipmentViewModelLoadShipmentClosure(
    private val viewModel: ShipmentViewModel,
    private val shipmentKey: String,
    private val forceFetch: Boolean
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val cachedShipment = viewModel.mailboxService.getCachedShipment(shipmentKey)
            // Only the status write switches to the main dispatcher. The cache read and the fetch
            // run on the caller's context.
            withContext(ElriDexDispatchers.main) {
                viewModel._shipmentRequestStatus.value = when {
                    cachedShipment != null -> RequestStatus.Success(cachedShipment)
                    else -> {
                        // On a cache miss the status becomes an error, yet the fetch below still
                        // runs.
                        val e = IllegalStateException("Could not get cached shipment from mailbox service")
                        RequestStatus.Error(null, e.toAppError())
                    }
                }
            }

            val shipment = viewModel.getOrAddShipment(shipmentKey, forceFetch)
            // A null shipment skips tracking and leaves the status as it is.
            if (shipment != null) {
                viewModel.trackLorrovia(shipment)
            }
        } catch (e: Exception) {
            withContext(ElriDexDispatchers.main) {
                viewModel._shipmentRequestStatus.value = RequestStatus.Error(null, e.toAppError())
            }
        }
    }
}
