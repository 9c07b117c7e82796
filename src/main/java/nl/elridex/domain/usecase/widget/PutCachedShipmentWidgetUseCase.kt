/*
 * Saves a shipment widget to local storage, where GetShipmentWidgetUseCase later reads it back
 * through GetCachedShipmentWidgetUseCase after network errors.
 */
package nl.elridex.domain.usecase.widget

import nl.elridex.domain.model.ShipmentWidget
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo

class PutCachedShipmentWidgetUseCase(
    private val shipmentWidgetStorageRepo: ShipmentWidgetStorageRepo,
) {
    suspend operator fun invoke(widget: ShipmentWidget) {
        shipmentWidgetStorageRepo.putShipmentWidget(widget)
    }
}
