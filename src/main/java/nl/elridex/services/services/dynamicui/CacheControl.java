/*
 * Enumerates three cache choices: Default, ForceFetch and IgnoreLocalCache.
 */
package nl.elridex.services.services.dynamicui;

public enum CacheControl{
        Default,
        ForceFetch,
        IgnoreLocalCache
}
