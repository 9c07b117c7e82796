/*
 * Each call first derives a chain with read and write timeouts taken from preferences, then builds
 * the outgoing request URL from the current request and proceeds on that derived chain.
 */
package nl.elridex.services.debug

import java.util.concurrent.TimeUnit

import nl.elridex.services.services.preferences.PreferenceService

import okhttp3.Interceptor
import okhttp3.Response

/**
 * An interceptor that applies the debug request timeout and replaces the passed baseUrl with the
 * replacementUrl from the debug options
 */
public class DebugOptionsInterceptor(
    private val preferenceService: PreferenceService,
    private val baseUrl: String,
    private val replacementUrl: () -> String?,
) : Interceptor {
    /**
     * This is read on every call, so a changed preference applies to the next request; it falls
     * back to 30 seconds when the preference yields null.
     */
    private val debugRequestTimeout: Int
        get() = preferenceService.DEBUG_SDUI_REQUEST_TIMEOUT.get(null) ?: 30

    override fun intercept(chain: Interceptor.Chain): Response {
        with(chain) {
            val timeout = debugRequestTimeout
            val newChain =
                withReadTimeout(timeout, TimeUnit.SECONDS).withWriteTimeout(timeout, TimeUnit.SECONDS)

            newChain.request().url.let { defaultUrl ->
                val url = replacementUrl()
                var defaultUrlAsString = defaultUrl.toString()

                if (url != null) {
                    // This plain string replace swaps every occurrence, e.g. baseUrl "/v1" with
                    // url "/v2" turns "/v1/x" into "/v2/x"; if baseUrl is absent the URL stays
                    // unchanged.
                    defaultUrlAsString = defaultUrlAsString.replace(baseUrl, url)
                }

                // Proceeding on newChain rather than chain is what applies the timeouts.
                return newChain.proceed(
                    request = request().newBuilder().url(defaultUrlAsString).build()
                )
            }
        }
    }
}
