/*
 * Prepares requests for images from the dynamic server. It reads a login flag header and fetches
 * an access token only when that flag is true. It then removes the flag and sets every header from
 * the provider before proceeding.
 */
package nl.elridex.data.dynamicui.remote.interceptor

import nl.elridex.core.auth.AccessToken
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.domain.usecase.auth.GetAccessTokenSyncUseCase
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds headers necessary for loading images from dynamic server
 */
internal class DynamicUIImageInterceptor(
    private val getAccessTokenUseCase: GetAccessTokenSyncUseCase,
    private val dynamicUIHeadersProvider: DynamicUIHeadersProvider,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
        // A missing header gives null, and null.toBoolean() is false, so login is only required
        // when the header reads "true" in any letter case.
        val isLoginRequired = chain.request().headers["ElriDexLoginRequired"].toBoolean()
        val token =
            runCatching {
                // The use case runs before takeIf, so it is called for every request; its result
                // is dropped when login isn't required.
                getAccessTokenUseCase()
                    .takeIf { isLoginRequired }
                    ?.let { AccessToken(it) }
            }.also {
                // A failed token lookup is logged, and the request then proceeds without an
                // Authorization header.
                it.onFailure {
                    ElriDexLogger.warn(request.TAG(), it) { "Failed to get access token" }
                }
            }.getOrNull()

        request.removeHeader("ElriDexLoginRequired")
        // header() replaces any existing value with the same name, so the provider's values
        // override those already on the request.
        dynamicUIHeadersProvider.getHeaders(token).forEach { entry ->
            request.header(entry.key, entry.value)
        }
        return chain.proceed(request.build())
    }
}
