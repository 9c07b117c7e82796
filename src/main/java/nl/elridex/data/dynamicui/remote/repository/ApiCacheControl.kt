/*
 * Cache policy for API screen requests, built either from free text or from the cache control of a
 * refresh-screen action.
 */
package nl.elridex.data.dynamicui.remote.repository

import nl.elridex.domain.model.Action

enum class ApiCacheControl {
    Default,
    ForceFetch,
    IgnoreLocalCache,
    ;

    companion object {
        /**
         * The match ignores case, so "forcefetch" gives ForceFetch, while null, empty or
         * unrecognised text falls back to Default.
         */
        fun parse(value: String?): ApiCacheControl {
            return entries.find { it.name.equals(value, ignoreCase = true) }
                ?: Default
        }

        fun Action.RefreshScreen.CacheControl.toApiCacheControl(): ApiCacheControl {
            return when (this) {
                Action.RefreshScreen.CacheControl.Default -> ApiCacheControl.Default
                Action.RefreshScreen.CacheControl.ForceFetch -> ApiCacheControl.ForceFetch
                Action.RefreshScreen.CacheControl.IgnoreLocalCache -> ApiCacheControl.IgnoreLocalCache
            }
        }
    }
}
