package nl.elridex.features.shipment.list

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.Address

/** Geocodes the address off the main thread and shows the result on the cell's map; failures are only logged. */
class ShipmentCellSetViewModelClosure2(
    val cell: ShipmentCell,
    val address: Address,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The geocode lookup runs on the IO dispatcher; the map is loaded only after it
            // returns, back in the caller's context.
            val location = withContext(ElriDexDispatchers.IO, ShipmentCellSetViewModelGeocodeAddressClosure2x1(this))
            location?.let(cell::loadMap)
        } catch (exception: Exception) {
            ElriDexLogger.warn(scope.TAG(), exception, ShipmentCellSetViewModelClosure2x1)
        }
    }
}
