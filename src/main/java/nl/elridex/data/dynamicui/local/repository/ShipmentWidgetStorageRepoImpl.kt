/*
 * Caches one ShipmentWidget on disk through LocalObjectStorageRepo, under a single fixed key in
 * the shipment widget cache directory. Reads and writes run on the injected dispatcher. A read
 * that throws removes the entry and returns null. A write that reports failure also removes it, so
 * later reads find no entry under the key.
 */
package nl.elridex.data.dynamicui.local.repository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.domain.model.ShipmentWidget
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.LocalObjectStorageRepo
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo

class ShipmentWidgetStorageRepoImpl(
    private val ioScheduler: CoroutineDispatcher,
    private val localObjectStorageRepo: LocalObjectStorageRepo,
) : ShipmentWidgetStorageRepo {
    /**
     * Built once at construction; clearDirectory clears the whole directory this key points into.
     */
    private val key: LocalObjectStorageRepo.Companion.Key = generateShipmentWidgetCacheFileKey()

    override fun clearDirectory() {
        localObjectStorageRepo.clearFilesFromDirectory(ComponentStorageRepo.Companion.FileDirType.API_SHIPMENT_WIDGET_CACHE)
    }

    override suspend fun getShipmentWidget(): ShipmentWidget? = withContext(ioScheduler) {
        val key = key
        try {
            // A stored object of another type throws ClassCastException here, which the catch
            // below handles.
            localObjectStorageRepo.get(key) as ShipmentWidget?
        } catch (exception: Exception) {
            ElriDexLogger.error(TAG(), exception, message = { "Error retrieving data from disk for $key" })
            localObjectStorageRepo.delete(key)
            null
        }
    }

    override suspend fun putShipmentWidget(widget: ShipmentWidget) = withContext(ioScheduler) {
        val key = key
        val success = localObjectStorageRepo.put(key, widget)
        // put returns false on failure, so the entry is removed rather than kept.
        if (!success) {
            localObjectStorageRepo.delete(key)
        }
    }

    private fun generateShipmentWidgetCacheFileKey() =
        LocalObjectStorageRepo.Companion.Key(
            "ShipmentWidget",
            ComponentStorageRepo.Companion.FileDirType.API_SHIPMENT_WIDGET_CACHE,
        )
}
