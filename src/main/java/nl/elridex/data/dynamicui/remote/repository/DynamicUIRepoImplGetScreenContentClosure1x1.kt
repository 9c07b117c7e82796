/*
 * Fetches a screen for a URL and emits the mapped result into a flow collector, run as a suspend
 * function of an optional access token. The cache-control value picks the path: Default emits a
 * successful cached screen and then the getScreen result, IgnoreLocalCache emits only the
 * getScreen result, and ForceFetch emits only the getNetworkScreen result. Each API result is
 * mapped through screenSuccess and screenError, and network requests carry headers built from the
 * token.
 */
package nl.elridex.data.dynamicui.remote.repository

import com.haroldadmin.cnradapter.NetworkResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import nl.elridex.core.auth.AccessToken
import nl.elridex.data.dynamicui.remote.reducer.updateOrigin
import nl.elridex.data.dynamicui.remote.repository.mapper.transformToDomainResponse
import nl.elridex.data.dynamicui.remote.response.ApiErrorResponse
import nl.elridex.data.dynamicui.remote.response.ApiSuccessResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toErrorResponse
import nl.elridex.data.dynamicui.remote.response.mapper.toSuccessResponse
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.SuccessResponse

/**
 * Each invoke emits at most two values into flow: up to two on the Default path and up to one on
 * the other paths.
 */
internal class DynamicUIRepoImplGetScreenContentClosure1x1(
    private val cacheControl: Action.RefreshScreen.CacheControl?,
    private val flow: FlowCollector<NetworkResponse<SuccessResponse.ScreenResponse, ErrorResponse.GenericErrorResponse>>,
    private val repo: DynamicUIRepoImpl,
    private val url: String
) : suspend (AccessToken?) -> Unit {

    @Suppress("Detekt.LongMethod")
    override suspend fun invoke(token: AccessToken?) {
        // A null cacheControl is treated as Default.
        when (cacheControl ?: Action.RefreshScreen.CacheControl.Default) {
            Action.RefreshScreen.CacheControl.Default -> {
                // first retrieve the cached screen
                try {
                    val response = repo.api
                        .getCachedScreen(url)
                        .transformToDomainResponse(::screenSuccess, ::screenError)
                    // A failed cache lookup emits nothing, so the collector then sees only the
                    // network result.
                    if (response is NetworkResponse.Success) {
                        // if the response is successful, update origin
                        flow.emit(response.updateOrigin(true))
                    }
                } catch (e: CancellationException) {
                    // Rethrown so coroutine cancellation is not swallowed by the Throwable catch
                    // below.
                    throw e
                } catch (e: Throwable) {
                    // a failing cache lookup falls through to the network request
                }

                // now emit the new screen from network
                repo.api
                    .getScreen(url, repo.headersProvider.getHeaders(token))
                    .transformToDomainResponse(::screenSuccess, ::screenError)
                    .let { response -> flow.emit(response) }
            }
            // No try surrounds the network calls on any path, so their exceptions reach the
            // caller.
            Action.RefreshScreen.CacheControl.IgnoreLocalCache -> {
                repo.api
                    .getScreen(url, repo.headersProvider.getHeaders(token))
                    .transformToDomainResponse(::screenSuccess, ::screenError)
                    .let { response -> flow.emit(response) }
            }
            Action.RefreshScreen.CacheControl.ForceFetch -> {
                repo.api
                    .getNetworkScreen(url, repo.headersProvider.getHeaders(token))
                    .transformToDomainResponse(::screenSuccess, ::screenError)
                    .let { response -> flow.emit(response) }
            }
        }
    }
}

/**
 * Hard cast: a mapper result of another SuccessResponse type throws ClassCastException.
 */
private fun screenSuccess(response: ApiSuccessResponse.ApiScreenResponse): SuccessResponse.ScreenResponse = response.toSuccessResponse() as SuccessResponse.ScreenResponse
/**
 * A null input, or a mapper result of another ErrorResponse type, yields null.
 */
private fun screenError(response: ApiErrorResponse.ApiGenericErrorResponse?): ErrorResponse.GenericErrorResponse? = response?.toErrorResponse() as? ErrorResponse.GenericErrorResponse
