/*
 * Singleton function object returning a fixed message about an ignored failure reading shipments,
 * answered with an empty list.
 */
package nl.elridex.services.services.store

internal object DatabaseShipmentsOrdersCacheServiceGetShipmentsClosure4 : () -> String {
    override fun invoke(): String {
        return "Could not get shipments from cache. Ignoring error and returning an empty list."
    }
}
