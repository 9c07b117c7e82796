/*
 * Sets the dynamic UI headers on each outgoing request, attaching the access token only when the
 * request carries a login marker header. The marker is stripped before the request is sent on. If
 * reading the token fails, the failure is logged and the request proceeds with the provider's
 * headers and no token.
 */
package nl.elridex.services.services.dynamicui.interceptor

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.dynamicui.DynamicUIHeadersProvider
import nl.elridex.services.services.user.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor that adds the dynamic UI headers to image requests
 */
internal class DynamicUIImageInterceptor(
    private val tokenManager: TokenManager,
    private val dynamicUIHeadersProvider: DynamicUIHeadersProvider,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val requestBuilder = chain.request().newBuilder()
        // A missing header gives null, and Kotlin's toBoolean treats that as false. Only "true",
        // in any letter case, enables the token.
        val loginIsRequired = chain.request().headers["ElriDexLoginRequired"].toBoolean()
        // Add the access token only for requests that require login
        val accessToken = runCatching {
            // The token is read synchronously in any case. The takeIf then drops it when login
            // isn't required, so the provider receives null.
            tokenManager.accessTokenSync()?.takeIf { loginIsRequired }?.let(::AccessToken)
        }
            .onFailure { throwable ->
                ElriDexLogger.warn(requestBuilder.TAG(), throwable) { "Failed to get access token" }
            }
            .getOrNull()

        requestBuilder.removeHeader("ElriDexLoginRequired")
        // header() replaces any existing value under the same name rather than appending a second
        // one.
        dynamicUIHeadersProvider.getHeaders(accessToken)
            .forEach { entry ->
                requestBuilder.header(entry.key, entry.value)
            }
        return chain.proceed(requestBuilder.build())
    }
}
