package nl.elridex.services.services.store

/**
 * Message supplier logged when truncating the cache fails.
 */
internal object DatabaseShipmentsOrdersCacheServiceTruncateClosure3 : () -> Any? {
    override fun invoke(): Any? {
        return "Could not truncate cache."
    }
}
