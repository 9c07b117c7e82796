/*
 * The repository is read on every request, so headers that are switched on or off take effect on
 * the next call without rebuilding the client.
 */
package nl.elridex.data.dynamicui.remote.interceptor

import nl.elridex.data.dynamicui.remote.headers.DynamicUIMockHeadersRepoImpl
import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the mock headers that are active in [dynamicUIMockHeadersRepo] to every request, so a test
 * server can answer with the scenario they name. With no active headers the request is sent as is.
 */
class DynamicUIMockHeaderInterceptor(
    private val dynamicUIMockHeadersRepo: DynamicUIMockHeadersRepo,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // Only a DynamicUIMockHeadersRepoImpl is consulted; any other implementation, or null
        // headers, gives an empty result and the request is left unchanged.
        val mockHeaders = (dynamicUIMockHeadersRepo as? DynamicUIMockHeadersRepoImpl)?.activeMockHeaders.orEmpty()
        if (mockHeaders.isEmpty()) return chain.proceed(chain.request())
        val request = chain.request().newBuilder().apply {
            // header() replaces an existing value with the same name, so if the request already
            // has X: a and a mock sets X: b, b is sent.
            mockHeaders.forEach { (name, value) -> header(name, value) }
        }.build()
        return chain.proceed(request)
    }
}
