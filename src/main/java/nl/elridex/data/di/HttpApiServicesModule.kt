/*
 * Dagger module whose providers build one object graph per ApiServicesScope. Each provider is
 * scoped, so each object is built once per scope, and the same cookie list and cache serve every
 * request. PreferenceService feeds the device-token interceptor and the identity API's country
 * lookup. The cookie jar, the HTTP cache, the device-token interceptor and the crash-report
 * interceptor are shared by both OkHttp clients. On the V4 client the application interceptors run
 * in the order they are added: version headers, device token, logging, then the inspector if one
 * is present.
 */
package nl.elridex.data.di

import android.content.Context
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import java.io.IOException
import java.util.concurrent.TimeUnit
import javax.inject.Named
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.DebugKt
import nl.elridex.data.R
import nl.elridex.data.auth.utils.IdentityApiProvider
import nl.elridex.data.storage.source.HttpCacheRepoImpl
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.data.storage.source.preferences.getValue
import nl.elridex.domain.model.Country
import nl.elridex.domain.repository.local.HttpCacheRepo
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The HTTP clients shared by the app: the preferences, the HTTP cache, the identity API and the two
 * OkHttp clients (images, and the V4 mobile API). Server addresses come from string resources, so
 * a run or a test can point them at a server of its own.
 */
@Module
class HttpApiServicesModule(
    private val moshi: Moshi,
    context: Context,
    private val appVersion: String,
) {
    /**
     * Keeps the application context where there is one, so the objects built here do not hold an
     * activity; falls back to the given context if applicationContext is null.
     */
    private val context: Context = context.applicationContext ?: context

    /**
     * One instance per scope; the device-token interceptor and the identity API's country lambda
     * both read from it.
     */
    @Provides
    @ApiServicesScope
    fun providePreferenceService(): PreferenceService = PreferenceService(context, moshi)

    /**
     * Adds this device's token to every request; the token is read from the preferences per
     * request, so a token created later is still sent.
     */
    @Provides
    @ApiServicesScope
    fun provideDeviceTokenInterceptor(preferenceService: PreferenceService): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_DEVICE_TOKEN, preferenceService.deviceToken)
                .build(),
        )
    }

    /**
     * The HTTP inspector is a debug-build tool; this build has none, so every client is built
     * without it.
     */
    @Provides
    @ApiServicesScope
    fun provideChuckerInterceptor(): ChuckerInterceptor? = null

    /**
     * Identity API per country: the country used at sign-in, else the selected one.
     */
    @Provides
    @ApiServicesScope
    fun provideIdentityApiServiceProvider(
        deviceTokenInterceptor: Interceptor,
        chuckInterceptor: ChuckerInterceptor?,
        preferenceService: PreferenceService,
    ): IdentityApiProvider = IdentityApiProvider(
        deviceTokenInterceptor,
        chuckInterceptor,
        {
            // Read each time the lambda runs, so a country changed after startup is used; when
            // neither preference has a value the result is NL.
            preferenceService.COUNTRY_USED_FOR_AUTHENTICATION.getValue()
                ?: preferenceService.COUNTRY_SELECTION.getValue()
                ?: Country.NL
        },
        context,
        moshi,
    )

    /**
     * Both OkHttp clients take their cache from this repo's get().
     */
    @Provides
    @ApiServicesScope
    fun provideCacheService(): HttpCacheRepo = HttpCacheRepoImpl(context)

    /**
     * Kept in memory for the life of the process; a cookie replaces an earlier one of the same
     * name, domain and path, and expired ones are not sent.
     */
    @Provides
    @ApiServicesScope
    fun provideCookieJar(): CookieJar = object : CookieJar {
        // Shared by every client given this jar; it is touched only through the synchronized
        // methods below, because OkHttp can call them from several threads.
        private val cookies = mutableListOf<Cookie>()

        // Synchronized on the jar object, so a save and a load never interleave on the shared
        // list.
        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            // Removes each stored cookie that an incoming one matches by name, domain and path,
            // then adds the new ones. Example: stored id for domain d with path / is replaced by a
            // new id for d with path /, while an id with path /x stays.
            this.cookies.removeAll { old ->
                cookies.any { it.name == old.name && it.domain == old.domain && it.path == old.path }
            }
            this.cookies.addAll(cookies)
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            // Expired cookies are pruned when cookies are loaded, not when they are saved, so a
            // cookie that arrives already expired stays in the list until the next request.
            val now = System.currentTimeMillis()
            cookies.removeAll { it.expiresAt < now }
            // Cookie.matches applies the domain, path and secure-scheme rules, so only cookies
            // that fit this URL are sent.
            return cookies.filter { it.matches(url) }
        }
    }

    /**
     * Image client: no timeouts are set, so OkHttp's defaults apply, and it has neither version
     * headers nor body logging.
     */
    @Provides
    @ApiServicesScope
    @Named(HttpApiServicesModuleKt.IMAGE_OKHTTP_CLIENT_NAMED_PARAMETER)
    fun provideImageOkHttpBuilder(
        cookieJar: CookieJar,
        httpCacheRepo: HttpCacheRepo,
        deviceTokenInterceptor: Interceptor,
        chuckInterceptor: ChuckerInterceptor?,
    ): OkHttpClient = OkHttpClient.Builder()
        .cookieJar(cookieJar)
        .cache(httpCacheRepo.get())
        .addInterceptor(deviceTokenInterceptor)
        .addNetworkInterceptor(crashlyticsInterceptor)
        .apply { chuckInterceptor?.let { addInterceptor(it) } }
        .build()

    /**
     * Bodies are logged only in builds that are not a production release.
     */
    @Provides
    @ApiServicesScope
    fun provideLoggingInterceptor(): HttpLoggingInterceptor = HttpLoggingInterceptor().apply {
        // Chosen once, when the interceptor is built; BODY logs the headers and bodies of every
        // request and response, NONE logs nothing.
        level = if (DebugKt.getBuildEnvironmentIsNotProductionRelease()) {
            HttpLoggingInterceptor.Level.BODY
        } else {
            HttpLoggingInterceptor.Level.NONE
        }
    }

    /**
     * Tells the V4 mobile API which version of it and of the app is calling.
     */
    @Provides
    @ApiServicesScope
    @Named(V4_INTERCEPTOR_NAMED)
    fun provideV4Interceptor(): Interceptor = Interceptor { chain ->
        chain.proceed(
            chain.request().newBuilder()
                .header(HEADER_API_VERSION, HttpApiServicesModuleKt.API_VERSION)
                .header(HEADER_APP_VERSION, appVersion)
                .build(),
        )
    }

    /**
     * The V4 client uses 30-second connect and read timeouts. The logger is added after the
     * version and device-token interceptors, so the request it logs already carries those headers.
     */
    @Provides
    @ApiServicesScope
    @Named(HttpApiServicesModuleKt.DEFAULT_OKHTTP_CLIENT_NAMED_ARGUMENT)
    fun provideV4OkHttpClient(
        cookieJar: CookieJar,
        httpCacheRepo: HttpCacheRepo,
        httpLogger: HttpLoggingInterceptor,
        @Named(V4_INTERCEPTOR_NAMED) v4requestInterceptor: Interceptor,
        deviceTokenInterceptor: Interceptor,
        chuckInterceptor: ChuckerInterceptor?,
    ): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .cookieJar(cookieJar)
        .cache(httpCacheRepo.get())
        .addInterceptor(v4requestInterceptor)
        .addInterceptor(deviceTokenInterceptor)
        .addInterceptor(httpLogger)
        .addNetworkInterceptor(crashlyticsInterceptor)
        .apply { chuckInterceptor?.let { addInterceptor(it) } }
        .build()

    /**
     * The V4 mobile API lives under [HttpApiServicesModuleKt.MOBILE_API_PATH] of the app's server.
     */
    @Provides
    @ApiServicesScope
    fun provideV4ApiEndpointBaseUrl(): String =
        context.getString(R.string.dynamic_ui_api_url).trimEnd('/') + HttpApiServicesModuleKt.MOBILE_API_PATH

    @Provides
    @ApiServicesScope
    fun provideRetrofit(apiBaseUrl: String, httpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(apiBaseUrl)
        .client(httpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * A single crash-report interceptor instance serves both clients; the names below are private
     * to this module.
     */
    companion object {
        // Log tag for the crash-report interceptor's messages.
        private const val TAG = "HttpApiServicesModule"
        private const val HEADER_DEVICE_TOKEN = "Device-Token"
        private const val HEADER_API_VERSION = "Api-Version"
        private const val HEADER_APP_VERSION = "App-Version"
        // Qualifier that ties provideV4Interceptor to the V4 client's parameter; both sides must
        // use this same string.
        private const val V4_INTERCEPTOR_NAMED = "v4_interceptor"

        /**
         * Network interceptor that reports each failed network attempt (an I/O error, or a server
         * error status) to the app's log, which forwards errors to crash reporting.
         */
        val crashlyticsInterceptor: Interceptor = Interceptor { chain ->
            val request = chain.request()
            try {
                // As a network interceptor it runs once for each network attempt, so every
                // redirect or retry is checked. A 5xx response is logged but still returned; a 503
                // on GET /a gives "HTTP 503 for GET /a".
                chain.proceed(request).also { response ->
                    if (response.code >= 500) {
                        // Only the encoded path is logged, not the host or the query string.
                        ElriDexLogger.error(TAG) { "HTTP ${response.code} for ${request.method} ${request.url.encodedPath}" }
                    }
                }
            } catch (e: IOException) {
                // Only IOException is caught; any other exception passes through without a log
                // entry.
                ElriDexLogger.error(TAG, e) { "Network error for ${request.method} ${request.url.encodedPath}" }
                // Rethrown unchanged, so OkHttp and the caller still see the failure.
                throw e
            }
        }
    }
}
