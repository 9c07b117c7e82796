/*
 * Singleton function object returning a fixed message about selecting shipments from the database.
 */
package nl.elridex.services.services.store

internal object DatabaseShipmentsOrdersCacheServiceGetShipmentsClosure2 : () -> String {
    override fun invoke(): String {
        return "Selecting shipments from database"
    }
}
