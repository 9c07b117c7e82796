/*
 * Disk store for the shipment widget: reads and writes suspend, while clearDirectory is a plain
 * call that empties the storage directory.
 */
package nl.elridex.domain.repository.local

import nl.elridex.domain.model.ShipmentWidget

/**
 * The last shipment widget fetched, kept on disk for when the network fails.
 */
interface ShipmentWidgetStorageRepo {
    fun clearDirectory()

    /**
     * Null when nothing is stored or the stored widget can't be read.
     */
    suspend fun getShipmentWidget(): ShipmentWidget?

    suspend fun putShipmentWidget(widget: ShipmentWidget)
}
