/*
 * Builds and wires the data layer: storage, consent and auth repositories, the server-driven UI
 * Retrofit services and the JSON setup they share. Provider methods take their dependencies as
 * parameters, so the injection framework that calls them settles the order. A few pieces come
 * straight from module state instead: the lazily built Moshi instance, three lazily built
 * interceptors, and the constructor's context, configuration, global scope, HTTP cache and mutable
 * application-state flow. Requests to the server-driven UI API pass through buildApi's OkHttp
 * chain, where method annotations choose cache behaviour and headers are added. An instant-app
 * check picks the token and notification-token implementations and sets a flag on the header
 * provider.
 */
package nl.elridex.data.di

import android.content.Context

import com.google.android.gms.common.wrappers.InstantApps
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi

import java.util.concurrent.TimeUnit

import javax.inject.Named

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow

import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.di.IoScheduler
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.network.IgnoreCacheControl
import nl.elridex.core.network.OnlyIfCached
import nl.elridex.core.serialization.OffsetDateTimeAdapter
import nl.elridex.core.utils.ApplicationState
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.core.utils.ApplicationStateObserverImpl
import nl.elridex.core.utils.DateUtilsFormatter
import nl.elridex.core.utils.DebugKt
import nl.elridex.data.R as R_2
import nl.elridex.data.advertisement.repository.AdvertisementConsentRepoImpl
import nl.elridex.data.auth.client.AuthClientImpl
import nl.elridex.data.auth.repository.LoginResultRepoImpl
import nl.elridex.data.auth.repository.TokenRepoImplementation
import nl.elridex.data.auth.repository.TokenRepoInstantAppImplementation
import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegate
import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegateImpl
import nl.elridex.data.auth.repository.delegates.AuthStateDelegate
import nl.elridex.data.auth.repository.delegates.AuthStateDelegateImpl
import nl.elridex.data.auth.utils.AuthConfigProvider
import nl.elridex.data.auth.utils.AuthNetworkingUtilsImpl
import nl.elridex.data.auth.utils.IdentityApiProvider
import nl.elridex.data.auth.utils.NtpTime
import nl.elridex.data.dynamicui.local.repository.ComponentStorageRepoImpl
import nl.elridex.data.dynamicui.local.repository.CountrySelectionRepoImpl
import nl.elridex.data.dynamicui.local.repository.DynamicUIPreferencesStorageRepoImpl
import nl.elridex.data.dynamicui.local.repository.LanguageSelectionRepoImpl
import nl.elridex.data.dynamicui.local.repository.PersistentValuesRepoImpl
import nl.elridex.data.dynamicui.local.repository.ShipmentWidgetStorageRepoImpl
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi
import nl.elridex.data.dynamicui.remote.api.DynamicUIApiBase
import nl.elridex.data.dynamicui.remote.api.DynamicUIApiConfiguration
import nl.elridex.data.dynamicui.remote.api.DynamicUIBaseUrl
import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.data.dynamicui.remote.headers.DynamicUIMockHeadersRepoImpl
import nl.elridex.data.dynamicui.remote.interceptor.DebugOptionsInterceptor
import nl.elridex.data.dynamicui.remote.interceptor.DynamicUIMockHeaderInterceptor
import nl.elridex.data.dynamicui.remote.jsonadapters.NullableEnumJsonAdapter
import nl.elridex.data.dynamicui.remote.model.ApiAccessoryStyle
import nl.elridex.data.dynamicui.remote.model.ApiAction
import nl.elridex.data.dynamicui.remote.model.ApiAlertStyle
import nl.elridex.data.dynamicui.remote.model.ApiAsset
import nl.elridex.data.dynamicui.remote.model.ApiBarcodeDisplayType
import nl.elridex.data.dynamicui.remote.model.ApiBarcodeScanType
import nl.elridex.data.dynamicui.remote.model.ApiBulletStyle
import nl.elridex.data.dynamicui.remote.model.ApiButtonAlignment
import nl.elridex.data.dynamicui.remote.model.ApiButtonStyle
import nl.elridex.data.dynamicui.remote.model.ApiComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiCountry
import nl.elridex.data.dynamicui.remote.model.ApiDescriptionTermColumnSize
import nl.elridex.data.dynamicui.remote.model.ApiDisclosureIndicatorMode
import nl.elridex.data.dynamicui.remote.model.ApiDismissScreenStyle
import nl.elridex.data.dynamicui.remote.model.ApiFeedbackComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiGridOrientation
import nl.elridex.data.dynamicui.remote.model.ApiHttpMethod
import nl.elridex.data.dynamicui.remote.model.ApiImageComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiInputTextComponentSize
import nl.elridex.data.dynamicui.remote.model.ApiInputTransform
import nl.elridex.data.dynamicui.remote.model.ApiInterParagraphSpacingMode
import nl.elridex.data.dynamicui.remote.model.ApiKeyboardType
import nl.elridex.data.dynamicui.remote.model.ApiLetterStyle
import nl.elridex.data.dynamicui.remote.model.ApiMapMarkerStyle
import nl.elridex.data.dynamicui.remote.model.ApiMapSize
import nl.elridex.data.dynamicui.remote.model.ApiNavigationButton
import nl.elridex.data.dynamicui.remote.model.ApiPhaseState
import nl.elridex.data.dynamicui.remote.model.ApiScreenOption
import nl.elridex.data.dynamicui.remote.model.ApiScreenPresentationStyle
import nl.elridex.data.dynamicui.remote.model.ApiScreenRefreshErrorMode
import nl.elridex.data.dynamicui.remote.model.ApiScreenRefreshType
import nl.elridex.data.dynamicui.remote.model.ApiSectionStyle
import nl.elridex.data.dynamicui.remote.model.ApiShareContentType
import nl.elridex.data.dynamicui.remote.model.ApiSwipePosition
import nl.elridex.data.dynamicui.remote.model.ApiSwitchComponentStyle
import nl.elridex.data.dynamicui.remote.model.ApiTab
import nl.elridex.data.dynamicui.remote.model.ApiTextAlignment
import nl.elridex.data.dynamicui.remote.model.ApiTextInputType
import nl.elridex.data.dynamicui.remote.model.ApiTextStyle
import nl.elridex.data.dynamicui.remote.model.ApiTheme
import nl.elridex.data.dynamicui.remote.model.ApiTintColor
import nl.elridex.data.dynamicui.remote.repository.DeviceRegistrationStateRepoImpl
import nl.elridex.data.dynamicui.remote.repository.DynamicUIRepoImpl
import nl.elridex.data.dynamicui.remote.repository.FileShareRepoImpl
import nl.elridex.data.dynamicui.remote.repository.FileUploadRepoImpl
import nl.elridex.data.dynamicui.remote.repository.LanguageRepositoryImpl
import nl.elridex.data.dynamicui.remote.repository.MapRepositoryImpl
import nl.elridex.data.dynamicui.remote.response.ApiAlertType
import nl.elridex.data.notification.repository.NotificationTokenRepoImpl
import nl.elridex.data.profilecloud.api.ProfileCloudApi
import nl.elridex.data.profilecloud.repository.ProfileCloudRepoImpl
import nl.elridex.data.refresh.repository.RefreshTagRepoImpl
import nl.elridex.data.storage.repository.LocalDataStoreRepoImpl
import nl.elridex.data.storage.repository.LocalObjectStorageRepoImpl
import nl.elridex.data.storage.repository.PreferenceRepoImpl
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.data.mymailconsent.repository.MyMailConsentRepoImpl
import nl.elridex.data.termsandconditions.repository.TermsAndConditionsRepoImpl
import nl.elridex.data.tracking.repository.TrackingConsentRepoImpl
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.repository.local.AdvertisementConsentRepo
import nl.elridex.domain.repository.local.ComponentStorageRepo
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.DeviceRegistrationStateRepo
import nl.elridex.domain.repository.local.DynamicUIMockHeadersRepo
import nl.elridex.domain.repository.local.DynamicUIPreferencesStorageRepo
import nl.elridex.domain.repository.local.HttpCacheRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.repository.local.LocalDataStoreRepo
import nl.elridex.domain.repository.local.LocalObjectStorageRepo
import nl.elridex.domain.repository.local.LoginResultRepo
import nl.elridex.domain.repository.local.MyMailConsentRepo
import nl.elridex.domain.repository.local.NotificationTokenRepo
import nl.elridex.domain.repository.local.PersistentValuesRepo
import nl.elridex.domain.repository.local.PreferenceRepo
import nl.elridex.domain.repository.local.RefreshTagRepo
import nl.elridex.domain.repository.local.ShipmentWidgetStorageRepo
import nl.elridex.domain.repository.local.TermsAndConditionsRepo
import nl.elridex.domain.repository.local.TokenRepo
import nl.elridex.domain.repository.local.TrackingConsentRepo
import nl.elridex.domain.repository.remote.DynamicUIRepo
import nl.elridex.domain.repository.remote.FileShareRepo
import nl.elridex.domain.repository.remote.FileUploadRepo
import nl.elridex.domain.repository.remote.LanguageRepository
import nl.elridex.domain.repository.remote.MapRepository
import nl.elridex.domain.repository.remote.ProfileCloudRepo

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.threeten.bp.OffsetDateTime

import retrofit2.Invocation
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The constructor values are module-wide state. applicationContext feeds resources, storage and
 * instant-app checks, and configuration supplies the API url, device token and header values.
 * applicationState is handed out both wrapped in an observer and as the raw mutable flow.
 */
class DataModule(
    private val applicationContext: Context,
    private val configuration: DynamicUIApiConfiguration,
    private val globalCoroutineScope: GlobalScope,
    private val httpCacheRepo: HttpCacheRepo,
    private val applicationState: MutableStateFlow<ApplicationState>,
) {

    /**
     * Mock header storage is backed by the application context, and its repo is the input for the
     * interceptor provided next.
     */
    @DataScope
    fun provideDynamicUIMockHeaderProvider(): DynamicUIMockHeadersRepo {
        return DynamicUIMockHeadersRepoImpl(applicationContext)
    }

    /**
     * Wraps the mock header repo in an interceptor that buildApi adds to both server-driven UI
     * clients, right after the device token interceptor.
     */
    @DataScope
    fun provideDynamicUIMockHeaderInterceptor(
        dynamicUIMockHeadersRepo: DynamicUIMockHeadersRepo,
    ): DynamicUIMockHeaderInterceptor {
        return DynamicUIMockHeaderInterceptor(dynamicUIMockHeadersRepo)
    }

    /**
     * Wraps the constructor's mutable flow. DeviceRegistrationStateRepoImpl and RefreshTagRepoImpl
     * get this wrapper, while AuthClientImpl and ProfileCloudRepoImpl receive the flow itself.
     */
    @DataScope
    fun provideApplicationState(): ApplicationStateObserver {
        return ApplicationStateObserverImpl(applicationState)
    }

    /**
     * Preferences for the server-driven UI are stored through the application context.
     */
    @DataScope
    fun provideDynamicUIPreferencesStorageRepo(): DynamicUIPreferencesStorageRepo {
        return DynamicUIPreferencesStorageRepoImpl(applicationContext)
    }

    /**
     * Component storage is layered over whichever LocalObjectStorageRepo the graph supplies, the
     * same type provideShipmentWidgetStorageRepo builds on.
     */
    @DataScope
    fun provideComponentStorageRepo(
        localObjectStorageRepo: LocalObjectStorageRepo,
    ): ComponentStorageRepo {
        return ComponentStorageRepoImpl(localObjectStorageRepo)
    }

    @DataScope
    fun provideShipmentWidgetStorageRepo(
        @IoScheduler ioScheduler: CoroutineDispatcher,
        localObjectStorageRepo: LocalObjectStorageRepo,
    ): ShipmentWidgetStorageRepo {
        return ShipmentWidgetStorageRepoImpl(ioScheduler, localObjectStorageRepo)
    }

    /**
     * The formatter needs only the application context.
     */
    @DataScope
    fun provideDateUtilsFormatter(): DateUtilsFormatter {
        return DateUtilsFormatter(applicationContext)
    }

    // Unknown or missing enum values fall back to the given defaults instead of failing the parse
    private val moshi: Moshi by lazy {
        // Every enum adapter here is given the same value twice, so the result does not depend on
        // which fallback slot applies; for example, an unrecognised text style becomes
        // ApiTextStyle.Body. ApiSwipePosition and ApiScreenOption pass null in both slots, so
        // their fields end up null rather than a constant. The last entry registers
        // OffsetDateTimeAdapter for timestamps. Kotlin's lazy is synchronized by default, so
        // concurrent first reads still build a single instance.
        Moshi.Builder()
            .add(ApiAlertType::class.java, NullableEnumJsonAdapter(ApiAlertType::class.java, ApiAlertType.NonBlocking, ApiAlertType.NonBlocking))
            .add(ApiScreenRefreshType::class.java, NullableEnumJsonAdapter(ApiScreenRefreshType::class.java, ApiScreenRefreshType.None, ApiScreenRefreshType.None))
            .add(ApiScreenRefreshErrorMode::class.java, NullableEnumJsonAdapter(ApiScreenRefreshErrorMode::class.java, ApiScreenRefreshErrorMode.Default, ApiScreenRefreshErrorMode.Default))
            .add(ApiButtonStyle::class.java, NullableEnumJsonAdapter(ApiButtonStyle::class.java, ApiButtonStyle.Primary, ApiButtonStyle.Primary))
            .add(ApiTextInputType::class.java, NullableEnumJsonAdapter(ApiTextInputType::class.java, ApiTextInputType.Text, ApiTextInputType.Text))
            .add(ApiTextStyle::class.java, NullableEnumJsonAdapter(ApiTextStyle::class.java, ApiTextStyle.Body, ApiTextStyle.Body))
            .add(ApiBulletStyle::class.java, NullableEnumJsonAdapter(ApiBulletStyle::class.java, ApiBulletStyle.Default, ApiBulletStyle.Default))
            .add(ApiHttpMethod::class.java, NullableEnumJsonAdapter(ApiHttpMethod::class.java, ApiHttpMethod.POST, ApiHttpMethod.POST))
            .add(ApiGridOrientation::class.java, NullableEnumJsonAdapter(ApiGridOrientation::class.java, ApiGridOrientation.Vertical, ApiGridOrientation.Vertical))
            .add(ApiLetterStyle::class.java, NullableEnumJsonAdapter(ApiLetterStyle::class.java, ApiLetterStyle.Regular, ApiLetterStyle.Regular))
            .add(ApiMapMarkerStyle::class.java, NullableEnumJsonAdapter(ApiMapMarkerStyle::class.java, ApiMapMarkerStyle.Primary, ApiMapMarkerStyle.Primary))
            .add(ApiBarcodeDisplayType::class.java, NullableEnumJsonAdapter(ApiBarcodeDisplayType::class.java, ApiBarcodeDisplayType.Code128, ApiBarcodeDisplayType.Code128))
            .add(ApiNavigationButton.ApiIconStyle::class.java, NullableEnumJsonAdapter(ApiNavigationButton.ApiIconStyle::class.java, ApiNavigationButton.ApiIconStyle.Close, ApiNavigationButton.ApiIconStyle.Close))
            .add(ApiPhaseState::class.java, NullableEnumJsonAdapter(ApiPhaseState::class.java, ApiPhaseState.Incomplete, ApiPhaseState.Incomplete))
            .add(ApiShareContentType::class.java, NullableEnumJsonAdapter(ApiShareContentType::class.java, ApiShareContentType.Text, ApiShareContentType.Text))
            .add(ApiTab::class.java, NullableEnumJsonAdapter(ApiTab::class.java, ApiTab.Unsupported, ApiTab.Unsupported))
            .add(ApiSwipePosition::class.java, NullableEnumJsonAdapter(ApiSwipePosition::class.java, null, null))
            .add(ApiAction.ApiPresentPreviewContentType::class.java, NullableEnumJsonAdapter(ApiAction.ApiPresentPreviewContentType::class.java, ApiAction.ApiPresentPreviewContentType.Unknown, ApiAction.ApiPresentPreviewContentType.Unknown))
            .add(ApiScreenPresentationStyle::class.java, NullableEnumJsonAdapter(ApiScreenPresentationStyle::class.java, ApiScreenPresentationStyle.Push, ApiScreenPresentationStyle.Push))
            .add(ApiDismissScreenStyle::class.java, NullableEnumJsonAdapter(ApiDismissScreenStyle::class.java, ApiDismissScreenStyle.Auto, ApiDismissScreenStyle.Auto))
            .add(ApiDescriptionTermColumnSize::class.java, NullableEnumJsonAdapter(ApiDescriptionTermColumnSize::class.java, ApiDescriptionTermColumnSize.Fit, ApiDescriptionTermColumnSize.Fit))
            .add(ApiCountry::class.java, NullableEnumJsonAdapter(ApiCountry::class.java, ApiCountry.NL, ApiCountry.NL))
            .add(ApiSwitchComponentStyle::class.java, NullableEnumJsonAdapter(ApiSwitchComponentStyle::class.java, ApiSwitchComponentStyle.Switch, ApiSwitchComponentStyle.Switch))
            .add(ApiTheme::class.java, NullableEnumJsonAdapter(ApiTheme::class.java, ApiTheme.Default, ApiTheme.Default))
            .add(ApiFeedbackComponentStyle::class.java, NullableEnumJsonAdapter(ApiFeedbackComponentStyle::class.java, ApiFeedbackComponentStyle.Icons, ApiFeedbackComponentStyle.Icons))
            .add(ApiScreenOption::class.java, NullableEnumJsonAdapter(ApiScreenOption::class.java, null, null))
            .add(ApiBarcodeScanType::class.java, NullableEnumJsonAdapter(ApiBarcodeScanType::class.java, ApiBarcodeScanType.Any, ApiBarcodeScanType.Any))
            .add(ApiCountry::class.java, NullableEnumJsonAdapter(ApiCountry::class.java, ApiCountry.NL, ApiCountry.NL))
            .add(ApiInterParagraphSpacingMode::class.java, NullableEnumJsonAdapter(ApiInterParagraphSpacingMode::class.java, ApiInterParagraphSpacingMode.Regular, ApiInterParagraphSpacingMode.Regular))
            .add(ApiAsset.ApiImageAsset.ApiSize::class.java, NullableEnumJsonAdapter(ApiAsset.ApiImageAsset.ApiSize::class.java, ApiAsset.ApiImageAsset.ApiSize.Large, ApiAsset.ApiImageAsset.ApiSize.Large))
            .add(ApiAlertStyle::class.java, NullableEnumJsonAdapter(ApiAlertStyle::class.java, ApiAlertStyle.System, ApiAlertStyle.System))
            .add(ApiSectionStyle::class.java, NullableEnumJsonAdapter(ApiSectionStyle::class.java, ApiSectionStyle.Background, ApiSectionStyle.Background))
            .add(ApiMapSize::class.java, NullableEnumJsonAdapter(ApiMapSize::class.java, ApiMapSize.Regular, ApiMapSize.Regular))
            .add(ApiInputTransform::class.java, NullableEnumJsonAdapter(ApiInputTransform::class.java, ApiInputTransform.Unknown, ApiInputTransform.Unknown))
            .add(ApiAccessoryStyle::class.java, NullableEnumJsonAdapter(ApiAccessoryStyle::class.java, ApiAccessoryStyle.Default, ApiAccessoryStyle.Default))
            .add(ApiInputTextComponentSize::class.java, NullableEnumJsonAdapter(ApiInputTextComponentSize::class.java, ApiInputTextComponentSize.Regular, ApiInputTextComponentSize.Regular))
            .add(ApiKeyboardType::class.java, NullableEnumJsonAdapter(ApiKeyboardType::class.java, ApiKeyboardType.Default, ApiKeyboardType.Default))
            .add(ApiTextAlignment::class.java, NullableEnumJsonAdapter(ApiTextAlignment::class.java, ApiTextAlignment.Left, ApiTextAlignment.Left))
            .add(ApiDisclosureIndicatorMode::class.java, NullableEnumJsonAdapter(ApiDisclosureIndicatorMode::class.java, ApiDisclosureIndicatorMode.Automatic, ApiDisclosureIndicatorMode.Automatic))
            .add(ApiTintColor::class.java, NullableEnumJsonAdapter(ApiTintColor::class.java, ApiTintColor.Inherited, ApiTintColor.Inherited))
            .add(ApiComponentStyle::class.java, NullableEnumJsonAdapter(ApiComponentStyle::class.java, ApiComponentStyle.Default, ApiComponentStyle.Default))
            .add(ApiButtonAlignment::class.java, NullableEnumJsonAdapter(ApiButtonAlignment::class.java, ApiButtonAlignment.Fill, ApiButtonAlignment.Fill))
            .add(ApiImageComponentStyle::class.java, NullableEnumJsonAdapter(ApiImageComponentStyle::class.java, ApiImageComponentStyle.Default, ApiImageComponentStyle.Default))
            .add(OffsetDateTime::class.java, OffsetDateTimeAdapter())
            .build()
    }

    /**
     * Hands out the same lazy instance that the Retrofit converters, TokenRepoImplementation,
     * FileUploadRepoImpl and DynamicUIRepoImpl use, so injected consumers parse with the same enum
     * fallbacks and date adapter.
     */
    @DataScope
    fun provideMoshi(): Moshi {
        return moshi
    }

    // Serves requests whose API method is annotated with @OnlyIfCached from the cache only
    private val onlyIfCachedInterceptor: Interceptor by lazy {
        // Retrofit tags each request it creates with an Invocation naming the interface method
        // that was called. Requests built elsewhere carry no tag, so invocation is null and they
        // pass through unchanged.
        Interceptor { chain ->
            val request = chain.request()
            val invocation = request.tag(Invocation::class.java)
            val cacheAnnotation = invocation?.method()?.getAnnotation(OnlyIfCached::class.java)
            if (cacheAnnotation == null) {
                chain.proceed(request)
            } else {
                // FORCE_CACHE makes OkHttp answer from the cache even when the stored response is
                // stale. When nothing is cached, OkHttp returns a 504 response without touching
                // the network.
                chain.proceed(
                    request.newBuilder()
                        .cacheControl(CacheControl.FORCE_CACHE)
                        .build(),
                )
            }
        }
    }

    // Forces requests whose API method is annotated with @IgnoreCacheControl to go to the network
    private val ignoreCacheControlInterceptor: Interceptor by lazy {
        // Runs right after the cache-only interceptor. If a method carried both annotations, this
        // one's cacheControl call replaces the Cache-Control header set earlier, so FORCE_NETWORK
        // would win.
        Interceptor { chain ->
            val request = chain.request()
            val invocation = request.tag(Invocation::class.java)
            val cacheAnnotation = invocation?.method()?.getAnnotation(IgnoreCacheControl::class.java)
            if (cacheAnnotation == null) {
                chain.proceed(request)
            } else {
                // FORCE_NETWORK skips reading the cache. OkHttp may still store the fresh response
                // if it is cacheable, so later @OnlyIfCached calls can be served from it.
                chain.proceed(
                    request.newBuilder()
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .build(),
                )
            }
        }
    }

    /**
     * Adds the Device-Token header to every request on both server-driven UI clients, reading
     * configuration.deviceToken as each request passes. addHeader appends a value rather than
     * replacing one already present.
     */
    private val deviceTokenInterceptor: Interceptor by lazy {
        Interceptor { chain ->
            val request = chain.request()
            val newRequest = request.newBuilder()
                .addHeader("Device-Token", configuration.deviceToken)
                .build()
            chain.proceed(newRequest)
        }
    }

    /**
     * The Api path prefix separates this service from provideDynamicUIRestApi, which uses the same
     * host from configuration.apiUrl.
     */
    @DataScope
    fun provideDynamicUIApi(
        dynamicUIMockHeaderInterceptor: DynamicUIMockHeaderInterceptor,
        preferenceService: PreferenceService,
    ): DynamicUIApi {
        val baseUrl = DynamicUIBaseUrl(configuration.apiUrl, DynamicUIBaseUrl.PathPrefix.Api)
        // The preference is read each time the lambda is invoked, not once here. The lambda only
        // reaches DebugOptionsInterceptor, which buildApi adds in non-production builds.
        val mockHeaders: () -> String? = {
            preferenceService
                .DEBUG_SDUI_API_BASE_URL
                .get(null)
        }
        // Passing the lambda rather than its current value keeps the preference read deferred
        // until the interceptor asks for it.
        return buildApi<DynamicUIApi>(dynamicUIMockHeaderInterceptor, preferenceService, baseUrl, mockHeaders)
    }

    // Builds a Retrofit service of type T against the given server-driven UI base url
    private inline fun <reified T : DynamicUIApiBase> buildApi(
        dynamicUIMockHeaderInterceptor: DynamicUIMockHeaderInterceptor,
        preferenceService: PreferenceService,
        baseUrl: DynamicUIBaseUrl,
        noinline mockHeaders: () -> String?,
    ): T {
        // NetworkResponseAdapterFactory lets service methods return NetworkResponse values, which
        // carry success, server-error and network-error outcomes instead of throwing.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl(baseUrl.build())
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
        // Each call builds a fresh OkHttpClient, so the two services get separate connection pools
        // while both pass httpCacheRepo.get() as the cache. Application interceptors run in the
        // order added: cache-only, force-network, device token, mock headers, then the debug
        // interceptor. The network interceptor from HttpApiServicesModule runs after the cache, so
        // it sees only requests that actually go to the network. Connect, read and write each time
        // out after 30 seconds.
        val clientBuilder = OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .cache(httpCacheRepo.get())
            .addInterceptor(onlyIfCachedInterceptor)
            .addInterceptor(ignoreCacheControlInterceptor)
            .addInterceptor(deviceTokenInterceptor)
            .addInterceptor(dynamicUIMockHeaderInterceptor)
            .addNetworkInterceptor(HttpApiServicesModule.crashlyticsInterceptor)
            .apply {
                // Checked once while the client is built. Because it is added last, the debug
                // interceptor sees each request after the device token and mock header
                // interceptors have changed it.
                if (DebugKt.getBuildEnvironmentIsNotProductionRelease()) {
                    addInterceptor(
                        DebugOptionsInterceptor(
                            preferenceService,
                            baseUrl.build(),
                            mockHeaders,
                        ),
                    )
                }
            }
        // Because T is reified, T::class.java can be handed to Retrofit, which requires an
        // interface; here that interface extends DynamicUIApiBase.
        return retrofitBuilder
            .client(clientBuilder.build())
            .build()
            .create(T::class.java)
    }

    /**
     * Same construction as provideDynamicUIApi, but with the RestApi path prefix and its own debug
     * preference. Its consumers here are provideDynamicUIRepo and provideLanguageRepo.
     */
    @DataScope
    fun provideDynamicUIRestApi(
        dynamicUIMockHeaderInterceptor: DynamicUIMockHeaderInterceptor,
        preferenceService: PreferenceService,
    ): DynamicUIRestApi {
        val baseUrl = DynamicUIBaseUrl(configuration.apiUrl, DynamicUIBaseUrl.PathPrefix.RestApi)
        val mockHeaders: () -> String? = {
            preferenceService
                .DEBUG_SDUI_REST_API_BASE_URL
                .get(null)
        }
        return buildApi<DynamicUIRestApi>(dynamicUIMockHeaderInterceptor, preferenceService, baseUrl, mockHeaders)
    }

    /**
     * Country selection reaches AuthConfigProvider wrapped in
     * DataModuleProvideAuthConfigProviderClosure rather than passed directly.
     */
    @DataScope
    fun provideAuthConfigProvider(preferenceService: PreferenceService, countrySelectionRepo: CountrySelectionRepo): AuthConfigProvider {
        return AuthConfigProvider(applicationContext, DataModuleProvideAuthConfigProviderClosure(countrySelectionRepo), preferenceService)
    }

    /**
     * The delegate needs no dependencies; provideAuthRepo and provideLoginResultRepo both take an
     * AuthInterceptorDelegate parameter.
     */
    @DataScope
    fun provideAuthInterceptorDelegate(): AuthInterceptorDelegate {
        return AuthInterceptorDelegateImpl()
    }

    /**
     * Auth state is derived from TokenRepo and is consumed by provideAuthRepo and
     * provideRefreshTagRepo.
     */
    @DataScope
    fun provideAuthStateDelegate(tokenRepo: TokenRepo): AuthStateDelegate {
        return AuthStateDelegateImpl(tokenRepo)
    }

    /**
     * AuthClientImpl receives the raw mutable applicationState flow rather than the observer
     * wrapper. Its moshi parameter is the injected instance, not the module field.
     */
    @DataScope
    fun provideAuthRepo(
        authenticationProvider: AuthConfigProvider,
        identityApiProvider: IdentityApiProvider,
        tokenRepo: TokenRepo,
        preferenceService: PreferenceService,
        moshi: Moshi,
        countrySelectionRepo: CountrySelectionRepo,
        authInterceptor: AuthInterceptorDelegate,
        authState: AuthStateDelegate,
    ): AuthClient {
        // Sets the shared NtpTime.host from the ntp_host string resource each time this provider
        // runs, before the client is constructed.
        NtpTime.host = applicationContext.getString(R_2.string.ntp_host)
        return AuthClientImpl(authenticationProvider, identityApiProvider, tokenRepo, countrySelectionRepo, preferenceService, applicationState, moshi, authInterceptor, authState)
    }

    /**
     * Device registration depends on DynamicUIRepo, tracking consent and the notification token
     * repo. Any coroutines it launches on the GlobalScope it receives are not tied to any
     * lifecycle.
     */
    @DataScope
    fun provideDeviceRegistrationStateRepo(
        preferenceService: PreferenceService,
        applicationStateObserver: ApplicationStateObserver,
        dynamicUIRepo: DynamicUIRepo,
        countrySelectionRepo: CountrySelectionRepo,
        trackingConsentRepo: TrackingConsentRepo,
        notificationTokenRepo: NotificationTokenRepo,
    ): DeviceRegistrationStateRepo {
        return DeviceRegistrationStateRepoImpl(
            preferenceService,
            globalCoroutineScope,
            applicationStateObserver,
            dynamicUIRepo,
            countrySelectionRepo,
            trackingConsentRepo,
            notificationTokenRepo,
        )
    }

    /**
     * The local data store is backed by the application context; provideLanguageRepo consumes it.
     */
    @DataScope
    fun provideLocalDataStore(): LocalDataStoreRepo {
        return LocalDataStoreRepoImpl(applicationContext)
    }

    /**
     * Tracking consent reads preferences together with the selected country;
     * provideDeviceRegistrationStateRepo consumes it.
     */
    @DataScope
    fun provideTrackingConsentRepo(
        preferenceService: PreferenceService,
        countrySelectionRepo: CountrySelectionRepo,
    ): TrackingConsentRepo {
        return TrackingConsentRepoImpl(preferenceService, countrySelectionRepo)
    }

    /**
     * Exposes PreferenceService through the PreferenceRepo interface.
     */
    @DataScope
    fun providePreferenceRepo(preferenceService: PreferenceService): PreferenceRepo {
        return PreferenceRepoImpl(preferenceService)
    }

    /**
     * The instant-app check runs on every call. An instant app gets the shared
     * TokenRepoInstantAppImplementation.INSTANCE, which takes no context or Moshi, while an
     * installed app gets a new TokenRepoImplementation using the module's Moshi.
     */
    @DataScope
    fun provideTokenRepo(): TokenRepo {
        return if (InstantApps.isInstantApp(applicationContext)) {
            TokenRepoInstantAppImplementation.INSTANCE
        } else {
            TokenRepoImplementation(applicationContext, moshi)
        }
    }

    @IoScheduler
    @DataScope
    fun provideIOScheduler(): CoroutineDispatcher {
        return ElriDexDispatchers.IO
    }

    /**
     * Country selection is kept in preferences and feeds auth config, tracking consent, language
     * selection, headers and device registration.
     */
    @DataScope
    fun provideCountrySelectionRepo(preferenceService: PreferenceService): CountrySelectionRepo {
        return CountrySelectionRepoImpl(preferenceService)
    }

    /**
     * Advertisement consent is kept in preferences.
     */
    @DataScope
    fun provideAdvertisementConsentRepository(preferenceService: PreferenceService): AdvertisementConsentRepo {
        return AdvertisementConsentRepoImpl(preferenceService)
    }

    /**
     * Terms-and-conditions state is kept in preferences.
     */
    @DataScope
    fun provideTermsAndConditionsRepository(preferenceService: PreferenceService): TermsAndConditionsRepo {
        return TermsAndConditionsRepoImpl(preferenceService)
    }

    /**
     * Object storage is backed by the application context, and component and shipment widget
     * storage both sit on top of it.
     */
    @DataScope
    fun provideLocalObjectStorageRepo(): LocalObjectStorageRepo {
        return LocalObjectStorageRepoImpl(applicationContext)
    }

    /**
     * This parameter is the PreferenceService from nl.elridex.services.services.preferences, a
     * different type from the one the other providers take, so it resolves through a separate
     * binding.
     */
    @DataScope
    fun provideMyMailConsentRepository(
        preferenceService: nl.elridex.services.services.preferences.PreferenceService,
    ): MyMailConsentRepo {
        return MyMailConsentRepoImpl(preferenceService)
    }

    /**
     * Links the auth interceptor delegate with DynamicUIRepo.
     */
    @DataScope
    fun provideLoginResultRepo(
        authInterceptor: AuthInterceptorDelegate,
        dynamicUIRepo: DynamicUIRepo,
    ): LoginResultRepo {
        return LoginResultRepoImpl(authInterceptor, dynamicUIRepo)
    }

    /**
     * File sharing calls DynamicUIApi with headers from DynamicUIHeadersProvider and auth from
     * AuthNetworkingUtils, and it also needs the context.
     */
    @DataScope
    fun provideFileShareRepo(
        api: DynamicUIApi,
        authNetworkingUtils: AuthNetworkingUtils,
        headersProvider: DynamicUIHeadersProvider,
    ): FileShareRepo {
        return FileShareRepoImpl(applicationContext, api, authNetworkingUtils, headersProvider)
    }

    /**
     * Uses the module's Moshi field directly rather than an injected instance.
     */
    @DataScope
    fun provideFileUploadRepo(
        api: DynamicUIApi,
        dynamicUIHeadersProvider: DynamicUIHeadersProvider,
        authNetworkingUtils: AuthNetworkingUtils,
    ): FileUploadRepo {
        return FileUploadRepoImpl(
            moshi,
            api,
            dynamicUIHeadersProvider,
            authNetworkingUtils,
            applicationContext,
        )
    }

    /**
     * Built from TokenRepo and AuthClient. The file share, file upload, map, language and
     * DynamicUI repositories all require it, so each of them depends on the auth client through
     * it.
     */
    @DataScope
    fun provideAuthNetworkingUtils(authClient: AuthClient, tokenRepo: TokenRepo): AuthNetworkingUtils {
        return AuthNetworkingUtilsImpl(tokenRepo, authClient)
    }

    /**
     * Map data goes through DynamicUIApi, not the rest API.
     */
    @DataScope
    fun provideMapRepo(
        api: DynamicUIApi,
        dynamicUIHeadersProvider: DynamicUIHeadersProvider,
        authNetworkingUtils: AuthNetworkingUtils,
    ): MapRepository {
        return MapRepositoryImpl(
            api,
            dynamicUIHeadersProvider,
            authNetworkingUtils,
        )
    }

    @DataScope
    fun provideRefreshTagRepo(
        applicationStateObserver: ApplicationStateObserver,
        authStateDelegate: AuthStateDelegate,
        @IoScheduler uiScheduler: CoroutineDispatcher,
    ): RefreshTagRepo {
        return RefreshTagRepoImpl(
            applicationStateObserver,
            authStateDelegate,
            uiScheduler,
        )
    }

    /**
     * Uses DynamicUIRestApi, and it depends on AuthClient directly as well as through
     * AuthNetworkingUtils.
     */
    @DataScope
    fun provideLanguageRepo(
        languageSelectionRepo: LanguageSelectionRepo,
        tokenRepo: TokenRepo,
        api: DynamicUIRestApi,
        dynamicUIHeadersProvider: DynamicUIHeadersProvider,
        authNetworkingUtils: AuthNetworkingUtils,
        localDataStoreRepo: LocalDataStoreRepo,
        authClient: AuthClient,
    ): LanguageRepository {
        return LanguageRepositoryImpl(
            languageSelectionRepo,
            tokenRepo,
            api,
            dynamicUIHeadersProvider,
            authNetworkingUtils,
            localDataStoreRepo,
            authClient,
        )
    }

    /**
     * Language selection depends on the selected country and reads from the application context.
     */
    @DataScope
    fun provideLanguageSelectionRepo(countrySelectionRepo: CountrySelectionRepo): LanguageSelectionRepo {
        return LanguageSelectionRepoImpl(applicationContext, countrySelectionRepo)
    }

    /**
     * The only repository here that takes both the Api and RestApi services; it also receives the
     * module's Moshi field.
     */
    @DataScope
    fun provideDynamicUIRepo(
        api: DynamicUIApi,
        restApi: DynamicUIRestApi,
        dynamicUIHeadersProvider: DynamicUIHeadersProvider,
        authNetworkingUtils: AuthNetworkingUtils,
        preferenceService: PreferenceService,
    ): DynamicUIRepo {
        return DynamicUIRepoImpl(
            api,
            restApi,
            dynamicUIHeadersProvider,
            authNetworkingUtils,
            moshi,
            preferenceService,
        )
    }

    @DataScope
    fun providePersistentValuesRepo(): PersistentValuesRepo {
        return PersistentValuesRepoImpl(applicationContext)
    }

    /**
     * The configuration values and the instant-app flag are evaluated once, when this provider
     * runs, so the provider holds fixed copies. Country and language arrive as repositories
     * instead.
     */
    @DataScope
    fun provideHeadersProvider(
        countrySelectionRepo: CountrySelectionRepo,
        languageSelectionRepo: LanguageSelectionRepo,
    ): DynamicUIHeadersProvider {
        return DynamicUIHeadersProvider(
            configuration.apiContentType,
            configuration.apiVersion,
            configuration.appPlatform,
            configuration.appUserAgent,
            configuration.appVersionName,
            InstantApps.isInstantApp(applicationContext),
            countrySelectionRepo,
            languageSelectionRepo,
            configuration.osVersion,
        )
    }

    /**
     * As in provideTokenRepo, the instant-app check picks the implementation on each call. Instant
     * apps get DataModuleProvideNotificationTokenRepoClosure, which takes no preferences.
     */
    @DataScope
    fun provideNotificationTokenRepo(preferenceService: PreferenceService): NotificationTokenRepo {
        return if (InstantApps.isInstantApp(applicationContext)) {
            DataModuleProvideNotificationTokenRepoClosure()
        } else {
            NotificationTokenRepoImpl(preferenceService)
        }
    }

    /**
     * Unlike the server-driven UI services, this service uses the injected "DefaultOkHttpClient",
     * so the interceptors built in this module are not added to it. No NetworkResponse adapter is
     * registered either, though the converter still uses the module's Moshi.
     */
    @DataScope
    fun provideProfileCloudApi(
        @Named("DefaultOkHttpClient")
        httpClient: OkHttpClient,
    ): ProfileCloudApi {
        return Retrofit.Builder()
            .baseUrl(applicationContext.getString(R_2.string.profile_cloud_endpoint))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .client(httpClient)
            .build()
            .create(ProfileCloudApi::class.java)
            .also {
                // Logs after creation; the endpoint resource is read a second time for the
                // message.
                ElriDexLogger.info(TAG()) { "ProfileCloud initialized with base url: ${applicationContext.getString(R_2.string.profile_cloud_endpoint)}" }
            }
    }

    /**
     * Receives the GlobalScope and the raw mutable applicationState flow, as AuthClientImpl does.
     */
    @DataScope
    fun provideProfileCloudRepo(
        preferenceService: PreferenceService,
        tokenRepo: TokenRepo,
        profileCloudApi: ProfileCloudApi,
    ): ProfileCloudRepo {
        return ProfileCloudRepoImpl(
            globalCoroutineScope,
            preferenceService,
            tokenRepo,
            profileCloudApi,
            applicationState,
        )
    }
}
