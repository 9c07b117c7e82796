/*
 * Gives access to the shared OkHttp cache and a way to empty it.
 */
package nl.elridex.domain.repository.local

import okhttp3.Cache

/**
 * The HTTP cache shared by the API clients.
 */
interface HttpCacheRepo {
    fun clear()

    fun get(): Cache
}
