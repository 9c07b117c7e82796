/*
 * Builds Retrofit clients for IdentityApi, one per country, each created lazily on first use. Each
 * client reads its base URL from string resources, uses Moshi for JSON and an OkHttp client that
 * carries the device-token interceptor. The api property re-reads getCountry on every access and
 * returns that country's client. A caller that keeps the returned instance keeps the old country's
 * base URL after the selection changes.
 */
package nl.elridex.data.auth.utils

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import nl.elridex.data.R as R_2
import nl.elridex.data.auth.api.IdentityApi
import nl.elridex.data.di.HttpApiServicesModule
import nl.elridex.domain.model.Country
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class IdentityApiProvider(
    private val deviceTokenInterceptor: Interceptor,
    interceptor: ChuckerInterceptor?,
    private val getCountry: () -> Country,
    private val context: Context,
    private val moshi: Moshi,
) {

    private var chuckInterceptor: ChuckerInterceptor? = null

    // Identity API services per country, created on first use.
    private val identityApiServiceNL: IdentityApi by lazy {
        createIdentityApiService(
            baseUrl = context.getString(R_2.string.authentication_endpoint_nl),
        )
    }

    private val identityApiServiceBE: IdentityApi by lazy {
        createIdentityApiService(
            baseUrl = context.getString(R_2.string.authentication_endpoint_be),
        )
    }

    /**
     * Caching is off. The device-token interceptor runs once per call, while the crashlytics one
     * is a network interceptor and also sees each redirect.
     */
    private fun createIdentityApiService(baseUrl: String): IdentityApi {
        val okHttpClient = OkHttpClient.Builder()
            .cache(null)
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .addInterceptor(deviceTokenInterceptor)
            .addNetworkInterceptor(HttpApiServicesModule.crashlyticsInterceptor)
            .build()

        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(okHttpClient)
            .build().create(IdentityApi::class.java)
    }

    /**
     * The when is exhaustive over Country, so a new enum value won't compile here until it has its
     * own lazy service.
     */
    private fun getIdentityApiServiceForCountry(country: Country): IdentityApi = when (country) {
        Country.NL -> identityApiServiceNL
        Country.BE -> identityApiServiceBE
    }

    val api: IdentityApi
        get() = getIdentityApiServiceForCountry(getCountry())
}
