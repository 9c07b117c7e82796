/*
 * Gives access to the shared OkHttp Cache and a way to empty it.
 */
package nl.elridex.services.services.httpcache;

import okhttp3.Cache;

public interface CacheService {
    void clear();

    Cache get();
}
