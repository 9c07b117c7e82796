/*
 * Holds one OkHttp disk cache of 50 MiB (52,428,800 bytes) in the app cache directory under main,
 * and hands it out or clears it.
 */
package nl.elridex.services.services.api

import android.content.Context

import java.io.File

import okhttp3.Cache

class CacheServiceImpl(context: Context) : CacheService {

    private val cache = Cache(File(context.cacheDir, "main"), CACHE_SIZE)

    override fun clear() {
        cache.evictAll()
    }

    override fun get() = cache

    private companion object {
        const val CACHE_SIZE = 50L * 1024L * 1024L
    }
}
