/*
 * Rewrites Retrofit requests whose service method carries @OnlyIfCached so they use forced-cache
 * control, and passes every other request through untouched.
 */
package nl.elridex.services

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import nl.elridex.core.network.OnlyIfCached
import retrofit2.Invocation

// Forces a cache-only response for Retrofit calls annotated with @OnlyIfCached.
internal object OnlyIfCachedInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Retrofit tags the requests it builds with an Invocation, while requests built elsewhere
        // yield null here and skip the rewrite.
        val tag = request.tag(Invocation::class.java)

        val method = tag?.method()
        val onlyIfCachedAnnotation = method?.getAnnotation(OnlyIfCached::class.java)

        return if (onlyIfCachedAnnotation == null) {
            chain.proceed(request)
        } else {
            // FORCE_CACHE sets only-if-cached, so OkHttp answers from its cache instead of the
            // network.
            val newRequest = request.newBuilder()
                .cacheControl(CacheControl.FORCE_CACHE)
                .build()

            chain.proceed(newRequest)
        }
    }
}
