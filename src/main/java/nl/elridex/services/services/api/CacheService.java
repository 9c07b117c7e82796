/*
 * Contract for handing out an OkHttp Cache and for clearing it.
 */
package nl.elridex.services.services.api;

import okhttp3.Cache;

public interface CacheService {
    Cache get();

    void clear();
}
