/*
 * Singleton function object returning a fixed message announcing that shipments are replaced.
 */
package nl.elridex.services.services.store

internal object DatabaseShipmentsOrdersCacheServiceReplaceShipmentsClosure2x1 : () -> String {
    override fun invoke(): String {
        return "Replacing shipments"
    }
}
