package nl.elridex.services.services.http

import java.io.IOException
import okhttp3.OkHttpClient

/**
 * Removes the cached responses whose url ends with a particular url.
 */
class HttpCacheInvalidator(@JvmField val httpClient: OkHttpClient) {
  /**
   * Evicting entries touches the on-disk cache, so an I/O failure surfaces here to the caller.
   */
  @Throws(IOException::class)
  fun invalidateCacheForUrl(url: String) {
    httpClient.cache?.urls()?.let { urlIterator ->
      while (urlIterator.hasNext()) {
        val next = urlIterator.next()
        if (next.endsWith(url)) {
          // Removing through the iterator evicts that cached response and avoids concurrent
          // modification.
          urlIterator.remove()
        }
      }
    }
  }
}
