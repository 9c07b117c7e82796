/*
 * Builds Retrofit identity clients for two regions, each lazily from a base URL held in string
 * resources. Both come from one factory, so they share the disk cache, timeouts, device token
 * interceptor and Moshi converter, and each gets its own OkHttpClient.
 */
package nl.elridex.services.services.api.identityApiService

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import nl.elridex.services.HttpApiServicesModule
import nl.elridex.services.R
import nl.elridex.services.services.api.CacheService

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class IdentityApiServiceProvider(
    private val cacheService: CacheService,
    private val deviceTokenInterceptor: Interceptor,
    @Suppress("UNUSED_PARAMETER") interceptor: ChuckerInterceptor?,
    private val context: Context,
    private val moshi: Moshi,
) {
    /**
     * Kotlin's lazy is synchronized by default, so concurrent first reads still build one
     * instance.
     */
    val identityApiServiceNL: IdentityApiService by lazy {
        createIdentityApiService(context.getString(R.string.authentication_endpoint_nl))
    }

    val identityApiServiceBE: IdentityApiService by lazy {
        createIdentityApiService(context.getString(R.string.authentication_endpoint_be))
    }

    private fun createIdentityApiService(baseUrl: String): IdentityApiService {
        // The device token interceptor sees every call, but the network interceptor runs only for
        // requests that reach the network, not for cache hits.
        val okHttpClientBuilder =
            OkHttpClient.Builder()
                .cache(cacheService.get())
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(deviceTokenInterceptor)
                .addNetworkInterceptor(HttpApiServicesModule.crashlyticsInterceptor)

        // Retrofit rejects a base URL whose path does not end in a slash, and relative paths
        // resolve against that base.
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClientBuilder.build())
            .build()
            .create(IdentityApiService::class.java)
    }
}
