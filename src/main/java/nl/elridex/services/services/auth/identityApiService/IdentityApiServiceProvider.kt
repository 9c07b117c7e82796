/*
 * Builds one IdentityApiService per region from the base URLs in string resources. Each lazy
 * property creates its own OkHttpClient and Retrofit instance on first access and then reuses it,
 * with the shared cache, device-token interceptor and Moshi converter.
 */
package nl.elridex.services.services.auth.identityApiService

import android.content.Context

import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import nl.elridex.data.di.HttpApiServicesModule
import nl.elridex.services.R
import nl.elridex.services.services.httpcache.CacheService

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class IdentityApiServiceProvider(
    private val cacheService: CacheService,
    private val deviceTokenInterceptor: Interceptor,
    interceptor: ChuckerInterceptor?,
    private val context: Context,
    private val moshi: Moshi,
) {
    private var chuckInterceptor: ChuckerInterceptor? = null

    val identityApiServiceNL: IdentityApiService by lazy {
        val nlEndpoint = this.context.getString(R.string.authentication_endpoint_nl)
        this.createIdentityApiService(url = nlEndpoint)
    }

    val identityApiServiceBE: IdentityApiService by lazy {
        val base = this.context.getString(R.string.authentication_endpoint_be)
        this.createIdentityApiService(url = base)
    }

    private fun createIdentityApiService(url: String): IdentityApiService {
        // Reads time out after 30 seconds and connects after 15; the crash interceptor is a
        // network interceptor, so OkHttp skips it for responses served from the cache, while the
        // device-token interceptor sees every call.
        val client = OkHttpClient.Builder()
            .cache(cacheService.get())
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(this.deviceTokenInterceptor)
            .addNetworkInterceptor(HttpApiServicesModule.crashlyticsInterceptor)
            .build()
        // Retrofit rejects a base URL that does not end in a slash, and the relative discovery
        // path resolves under this base.
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(MoshiConverterFactory.create(this.moshi))
            .client(client)
            .build()
        return retrofit.create(IdentityApiService::class.java)
    }
}
