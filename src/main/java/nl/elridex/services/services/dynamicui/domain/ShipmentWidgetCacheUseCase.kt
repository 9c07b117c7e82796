/*
 * Runs every read and write of the cached shipment widget on the injected dispatcher. Callers on
 * any coroutine context can then reach the storage repository without blocking their own thread.
 */
package nl.elridex.services.services.dynamicui.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.elridex.services.services.dynamicui.local.ShipmentWidgetStorageRepo
import nl.elridex.services.services.dynamicui.model.restapi.ApiShipmentWidget

internal class ShipmentWidgetCacheUseCase(
    private val ioScheduler: CoroutineDispatcher,
    private val shipmentWidgetStorageRepo: ShipmentWidgetStorageRepo,
) {
    suspend fun getShipmentWidget(): ApiShipmentWidget? =
        withContext(ioScheduler) {
            shipmentWidgetStorageRepo.getShipmentWidget()
        }

    /**
     * Suspends until the repository write returns on the dispatcher.
     */
    suspend fun putShipmentWidget(shipmentWidget: ApiShipmentWidget) {
        withContext(ioScheduler) {
            shipmentWidgetStorageRepo.putShipmentWidget(shipmentWidget)
        }
    }
}
