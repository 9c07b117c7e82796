package nl.elridex.data.storage.source

import android.content.Context
import java.io.File
import nl.elridex.domain.repository.local.HttpCacheRepo
import okhttp3.Cache

/**
 * One shared okhttp3 Cache per instance, so clear() empties the same cache that get() hands out.
 */
class HttpCacheRepoImpl(
    context: Context,
) : HttpCacheRepo {
    // 50 MiB disk cache in the "main" subdirectory of the app cache dir
    private val cache = Cache(File(context.cacheDir, "main"), 52428800L)

    /**
     * evictAll removes every stored entry.
     */
    override fun clear() {
        cache.evictAll()
    }

    override fun get(): Cache = cache
}
