package nl.elridex.services.services.store

/**
 * Lazily supplies the log message emitted when the order cache is replaced.
 */
internal object DatabaseShipmentsOrdersCacheServiceReplaceOrdersClosure2x1 : () -> Any? {
    override fun invoke(): Any? {
        return "Replacing orders"
    }
}
