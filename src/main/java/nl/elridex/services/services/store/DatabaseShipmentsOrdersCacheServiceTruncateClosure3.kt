/*
 * Singleton function object returning a fixed message reporting that truncating the cache failed.
 */
package nl.elridex.services.services.store

internal object DatabaseShipmentsOrdersCacheServiceTruncateClosure3 : () -> String {
    override fun invoke(): String {
        return "Could not truncate cache."
    }
}
