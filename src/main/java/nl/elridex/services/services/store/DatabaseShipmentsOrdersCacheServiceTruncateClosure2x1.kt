/*
 * Singleton function object returning a fixed message announcing that the cache is truncated.
 */
package nl.elridex.services.services.store

internal object DatabaseShipmentsOrdersCacheServiceTruncateClosure2x1 : () -> String {
    override fun invoke(): String {
        return "Truncating cache"
    }
}
