/*
 * Loads dynamic UI screen content through the service, choosing GET or POST from the request
 * params and passing each network response to a handler's callbacks. Successful responses register
 * the request URL, its refresh tags and an absolute expiry time in the refresh tag repo, so that
 * invalidating by tag can later clear cached URLs. makeNetworkRequest is the entry point that ties
 * these together, while the get and post methods just delegate to the service.
 */
package nl.elridex.services.services.dynamicui

import com.haroldadmin.cnradapter.NetworkResponse
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import nl.elridex.services.extensions.getMaxAgeFromCacheControlHeader
import nl.elridex.services.services.dynamicui.model.ApiErrorResponse
import nl.elridex.services.services.dynamicui.model.ApiScreenResponse
import nl.elridex.services.services.dynamicui.model.PostBodyValue
import nl.elridex.services.services.dynamicui.repo.RefreshTagRepo
import org.threeten.bp.Instant

class DynamicUIUseCase(
    private val dynamicUIService: DynamicUIService,
    private val refreshTagRepo: RefreshTagRepo
) {

    fun getScreenContent(url: String, cacheControl: CacheControl): Flow<NetworkResponse<ApiScreenResponse, ApiErrorResponse>> =
        dynamicUIService.getScreenContent(url, cacheControl)

    fun postScreenContent(
        url: String,
        body: List<PostBodyValue>?
    ): Flow<NetworkResponse<ApiScreenResponse, ApiErrorResponse>> {
        // A null body throws IllegalArgumentException before the service is called;
        // makeNetworkRequest only routes here when body is non-null, so the throw only affects
        // direct callers.
        return dynamicUIService.postScreenContent(
            url,
            body ?: throw IllegalArgumentException("Body cannot be null on a post screen content call")
        )
    }

    @Throws(IOException::class)
    fun invalidateCacheForUrlsWithTag(tags: List<String>) {
        refreshTagRepo.invalidateCacheForUrlsWithTag(tags)
    }

    private fun addRefreshTagEntry(url: String, cacheControl: String?, tags: List<String>?) {
        // Falls back to one hour when no max-age can be read from the header
        val maxAge = cacheControl.getMaxAgeFromCacheControlHeader(3600L)

        // Stores expiry as an absolute epoch second, for example max-age 600 read at epoch second
        // 1000 gives 1600.
        refreshTagRepo.addUrlEntry(url, Instant.now().plusSeconds(maxAge).epochSecond, tags)
    }

    suspend fun makeNetworkRequest(
        params: DynamicUIRequestParams,
        handler: DynamicUIRequestHandler
    ): DynamicUIRequestParams {
        val requestType = params.toDynamicUIRequestType()

        val networkResponseFlow: Flow<NetworkResponse<ApiScreenResponse, ApiErrorResponse>> = when (requestType) {
            DynamicUIRequestType.Post -> {
                // POST uses postUrl when set and otherwise falls back to url.
                postScreenContent(params.postUrl ?: params.url, params.body)
            }
            DynamicUIRequestType.Get -> {
                getScreenContent(params.url, params.cacheControl)
            }
        }

        // catch only sees upstream exceptions, so an exception thrown by handler.onResponse inside
        // collect is not passed to onException.
        networkResponseFlow
            .onStart { handler.onRequestStart() }
            .onCompletion { handler.onCompletion() }
            .catch { exception -> handler.onException(exception) }
            .collect { response ->
                if (response is NetworkResponse.Success) {
                    // Only successful responses are registered, keyed on params.url even when the
                    // POST went to postUrl.
                    addRefreshTagEntry(
                        params.url,
                        response.headers?.get("cache-control"),
                        response.body.screen.refresh?.tags
                    )
                }
                handler.onResponse(response)
            }
        return params
    }
}
