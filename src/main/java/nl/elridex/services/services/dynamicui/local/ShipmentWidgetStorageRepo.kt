package nl.elridex.services.services.dynamicui.local

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.dynamicui.model.restapi.ApiShipmentWidget

class ShipmentWidgetStorageRepo(private val localObjectStorageRepo: LocalObjectStorageRepo) {
    private val key = Key.generateApiShipmentWidgetCacheFileKey()

    /**
     * Clears the API_SHIPMENT_WIDGET_CACHE directory
     */
    fun clearDirectory() {
        localObjectStorageRepo.clearFilesFromDirectory(
            fileDirType = LocalObjectStorageRepo.FileDirType.API_SHIPMENT_WIDGET_CACHE,
        )
    }

    /**
     * Retrieve the shipment widget data, if it can be found/parsed.
     *
     * @return null on error
     */
    fun getShipmentWidget(): ApiShipmentWidget? {
        return try {
            // The unchecked cast in get only fails when the result is used as ApiShipmentWidget,
            // so a wrong type may surface outside this try.
            localObjectStorageRepo.get(key = key)
        } catch (e: Exception) {
            ElriDexLogger.error(TAG(), e) { "Error retrieving data from disk for $key" }
            // Removes a corrupt or unreadable file so later reads do not keep failing on it.
            localObjectStorageRepo.delete(key = key)
            null
        }
    }

    /**
     * Put a shipment widget on disk
     *
     * @param shipmentWidget the shipment widget to store
     */
    fun putShipmentWidget(shipmentWidget: ApiShipmentWidget) {
        val success = localObjectStorageRepo.put(key, shipmentWidget)
        if (!success) {
            // put may have left a partial file, so it is removed to keep the next read from
            // failing.
            localObjectStorageRepo.delete(key)
        }
    }
}
