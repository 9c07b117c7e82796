/*
 * Rewrites each outgoing request with debug settings. It applies a read and write timeout, in
 * seconds, taken from a stored preference, or 30 when that preference is null. It also swaps the
 * configured base URL for a replacement whenever the replacement supplier returns a non-null
 * value.
 */
package nl.elridex.data.dynamicui.remote.interceptor

import java.util.concurrent.TimeUnit
import nl.elridex.data.storage.source.preferences.PreferenceService
import okhttp3.Interceptor
import okhttp3.Response

internal class DebugOptionsInterceptor(
    private val preferenceService: PreferenceService,
    private val baseUrl: String,
    private val replacementUrl: () -> String?,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val timeout = debugRequestTimeout()
        val clientWithDebugSettings =
            chain
                .withReadTimeout(timeout, TimeUnit.SECONDS)
                .withWriteTimeout(timeout, TimeUnit.SECONDS)

        val originalUrl = clientWithDebugSettings.request().url.toString()
        // Replaces every occurrence of baseUrl within the full URL string; when replacementUrl()
        // returns null, the request keeps its URL unchanged.
        val updatedUrl = replacementUrl()?.let { originalUrl.replace(baseUrl, it) } ?: originalUrl

        return clientWithDebugSettings.proceed(
            chain
                .request()
                .newBuilder()
                .url(updatedUrl)
                .build(),
        )
    }

    private fun debugRequestTimeout() =
        preferenceService
            .DEBUG_SDUI_REQUEST_TIMEOUT.get(null)
            ?.toInt() ?: 30
}
