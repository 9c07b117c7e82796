/*
 * Adds an Authorization header built from the TokenManager's current access token to OkHttp
 * requests that opt in through the marker header.
 */
package nl.elridex.services.services.dynamicui.interceptor

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.user.TokenManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Interceptor to add the access token to the request.
 */
class AuthenticationInterceptor(
    private val tokenManager: TokenManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Requests without the marker header pass through unchanged. Any value other than true
        // (case-insensitive) still has the marker stripped but gets no token, and no header is
        // added when no token is stored.
        val isLoggedInRequired =
            chain.request().header(LOGIN_REQUIRED_HEADER_KEY)?.toBoolean() ?: return chain.proceed(
                chain.request()
            )

        val requestBuilder = chain.request().newBuilder()
        tokenManager.getAccessToken()
            ?.takeIf { isLoggedInRequired }
            ?.let { requestBuilder.header("Authorization", AccessToken(it).toString()) }
        requestBuilder.removeHeader(LOGIN_REQUIRED_HEADER_KEY)
        return chain.proceed(requestBuilder.build())
    }
}
