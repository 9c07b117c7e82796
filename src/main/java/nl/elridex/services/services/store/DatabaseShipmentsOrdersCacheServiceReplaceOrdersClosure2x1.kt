/*
 * Singleton function object returning a fixed message announcing that orders are replaced.
 */
package nl.elridex.services.services.store

internal object DatabaseShipmentsOrdersCacheServiceReplaceOrdersClosure2x1 : () -> String {
    override fun invoke(): String {
        return "Replacing orders"
    }
}
