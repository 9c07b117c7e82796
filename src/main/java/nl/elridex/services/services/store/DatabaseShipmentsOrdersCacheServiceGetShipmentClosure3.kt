/*
 * Singleton function object returning a fixed message about an ignored failure reading one
 * shipment from the cache.
 */
package nl.elridex.services.services.store

internal object DatabaseShipmentsOrdersCacheServiceGetShipmentClosure3 : () -> String {
    override fun invoke(): String {
        return "Could not get shipment from cache. Ignoring error and returning null."
    }
}
