/*
 * Fetches one screen for a given access token and emits the results into a flow collector, picking
 * the request by the cache mode captured at construction. With the default mode the collector can
 * receive two values, a cached screen and then a network-backed one. The other modes emit at most
 * one value.
 */
package nl.elridex.services.services.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse
import nl.elridex.services.services.dynamicui.reducer.updateOrigin

/**
 * Acts as a suspend function of an AccessToken; the cache mode, collector, service and URL stay
 * fixed, and each invoke repeats the whole fetch.
 */
internal class DynamicUIServiceGetScreenContentClosure1x1(
    private val cacheControl: CacheControl?,
    private val collector: FlowCollector<NetworkResponse<ApiSuccessResponse.ApiScreenResponse, ApiErrorResponse.ApiGenericErrorResponse>>,
    private val service: DynamicUIService,
    private val url: String,
) : suspend (AccessToken) -> Unit {

    override suspend fun invoke(token: AccessToken) {
        // A null cache mode falls back to Default, so callers that pass nothing get the
        // cached-then-fresh sequence.
        when (cacheControl ?: CacheControl.Default) {
            CacheControl.Default -> {
                // Emit the cached screen first if available; any failure there is ignored before fetching a fresh one
                val cached = runCatching { service.api.getCachedScreen(url) }.getOrNull()
                // Only a Success is emitted, so a cache miss or error adds nothing to the flow.
                if (cached is NetworkResponse.Success) {
                    collector.emit(cached.updateOrigin(true))
                }
                // This request runs outside runCatching, so its exceptions reach the caller.
                collector.emit(
                    service.api.getScreen(
                        url,
                        service.headersProvider.getHeaders(token),
                    ),
                )
            }
            // Skips the cached read and emits only the getScreen result.
            CacheControl.IgnoreLocalCache -> {
                collector.emit(
                    service.api.getScreen(
                        url,
                        service.headersProvider.getHeaders(token),
                    ),
                )
            }
            // Calls getNetworkScreen, a different API call from the one used by the other two
            // branches.
            CacheControl.ForceFetch -> {
                collector.emit(
                    service.api.getNetworkScreen(
                        url,
                        service.headersProvider.getHeaders(token),
                    ),
                )
            }
        }
    }
}
