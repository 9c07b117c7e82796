/*
 * Reads the locally stored shipment widget, suspending until storage answers; a null from the
 * repository is passed through.
 */
package nl.elridex.domain.usecase.widget

import nl.elridex.domain.model.ShipmentWidget
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo

class GetCachedShipmentWidgetUseCase(
    private val shipmentWidgetStorageRepo: ShipmentWidgetStorageRepo,
) {
    suspend operator fun invoke(): ShipmentWidget? = shipmentWidgetStorageRepo.getShipmentWidget()
}
