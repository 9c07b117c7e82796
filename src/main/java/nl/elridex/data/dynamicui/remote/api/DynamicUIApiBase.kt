/*
 * Builds Retrofit service instances for the dynamic UI API. Each call to build creates a new
 * OkHttpClient with fixed timeouts, the shared HTTP cache and the caller's interceptors. It then
 * wraps that client in a Retrofit instance with Moshi conversion and the NetworkResponse call
 * adapter, and creates the service interface T.
 */
package nl.elridex.data.dynamicui.remote.api

import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.create

internal interface DynamicUIApiBase {

    companion object {
        /**
         * The default timeout, in seconds, for the connection to the dynamic UI API.
         */
        const val DYNAMIC_UI_CONNECT_TIMEOUT = 30L

        /**
         * The default timeout, in seconds, for a (part of a) request against the dynamic UI API.
         */
        const val DYNAMIC_UI_REQUEST_TIMEOUT = 30L

        /**
         * Reified T lets create() infer the service interface, so a call reads like
         * build<SomeApi>(...).
         */
        inline fun <reified T : DynamicUIApiBase> build(
            baseUrl: DynamicUIBaseUrl,
            moshi: Moshi,
            httpCache: Cache,
            withInterceptors: OkHttpClient.Builder.() -> OkHttpClient.Builder,
        ): T =
            Retrofit.Builder()
                .baseUrl(baseUrl.build())
                .addConverterFactory(MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(NetworkResponseAdapterFactory())
                .client(
                    OkHttpClient.Builder()
                        .apply {
                            // Read and write timeouts limit each socket operation, not the whole
                            // call.
                            connectTimeout(DYNAMIC_UI_CONNECT_TIMEOUT, TimeUnit.SECONDS)
                            readTimeout(DYNAMIC_UI_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                            writeTimeout(DYNAMIC_UI_REQUEST_TIMEOUT, TimeUnit.SECONDS)
                            cache(httpCache)
                            // Runs last, so it can change the timeouts or cache set above. Its
                            // returned builder is ignored inside apply, so only changes made to
                            // this builder take effect.
                            withInterceptors()
                        }
                        .build(),
                )
                .build()
                .create()
    }
}
