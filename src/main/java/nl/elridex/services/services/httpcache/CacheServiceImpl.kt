/*
 * Holds one OkHttp disk cache under the app's cache directory, capped at 50 MB; get returns that
 * same instance and clear evicts every entry.
 */
package nl.elridex.services.services.httpcache

import android.content.Context
import java.io.File
import okhttp3.Cache

class CacheServiceImpl(context: Context) : CacheService {

    private companion object {
        // 50 MB
        private const val MAX_CACHE_SIZE = 50L * 1024L * 1024L
    }

    private val cache = Cache(
        File(context.cacheDir, "main"),
        MAX_CACHE_SIZE
    )

    override fun clear() {
        cache.evictAll()
    }

    override fun get(): Cache =
        cache

}
