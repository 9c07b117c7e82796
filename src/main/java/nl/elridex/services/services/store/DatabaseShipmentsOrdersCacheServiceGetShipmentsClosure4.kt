package nl.elridex.services.services.store

/**
 * Message supplier for a failed shipments read that returns an empty list.
 */
internal object DatabaseShipmentsOrdersCacheServiceGetShipmentsClosure4 : () -> Any? {
    override fun invoke(): Any? {
        return "Could not get shipments from cache. Ignoring error and returning an empty list."
    }
}
