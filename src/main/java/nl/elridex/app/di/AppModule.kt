/*
 * Dagger module that builds the app-wide services from the single ElriDexApplication passed to its
 * constructor, with every provider marked @CoreScope so the component keeps one instance per
 * binding. Some providers connect objects after building them: FlagshipService is initialised with
 * the application, and building AnalyticsUseCase also registers it on FlagshipService. Image
 * loading is built in layers: a base client qualified "ImageOkHttClient" gets an interceptor and
 * is rebound as "ImageOkHttpClient", which the Coil ImageLoader then uses. Long-lived services
 * receive GlobalScope, so their coroutines are not tied to any screen, and the
 * MarketingCloudInitializer is chosen by whether the app runs as an instant app.
 */
package nl.elridex.app.di

import android.app.Application
import android.content.Context

import coil.ImageLoader
import coil.decode.ImageDecoderDecoder

import com.google.android.gms.common.wrappers.InstantApps
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow

import nl.elridex.app.MarketingCloud
import nl.elridex.app.MarketingCloudInitializer
import nl.elridex.app.ElriDexApplication
import nl.elridex.app.SplitInstallLoader
import nl.elridex.app.activity.ActivityLifecycleHelper
import nl.elridex.app.appwidgets.ShipmentWidgetUpdateBroadcaster
import nl.elridex.app.chatbot.ChatSessionManager
import nl.elridex.app.chatbot.utils.ChatbotUriBuilder
import nl.elridex.app.flagship.FlagshipService
import nl.elridex.app.flagship.abtest.FlagshipAbTestAnalyticsProvider
import nl.elridex.app.flagship.remoteconfig.RemoteConfigService
import nl.elridex.app.flagship.remoteconfig.RemoteConfigServiceImpl
import nl.elridex.app.helpers.ErrorViewHelper
import nl.elridex.app.helpers.ErrorViewHelperImpl
import nl.elridex.app.navigation.ModuleHandOffService
import nl.elridex.app.navigation.OnboardingFlowUseCase
import nl.elridex.app.notifications.NotificationChannelState
import nl.elridex.app.notifications.NotificationHandlerService
import nl.elridex.app.notifications.NotificationHandlerServiceImpl
import nl.elridex.app.notifications.NotificationUpdateService
import nl.elridex.app.notifications.NotificationUpdateServiceImpl
import nl.elridex.app.onboarding.OnBoardingService
import nl.elridex.app.onboarding.OnBoardingServiceImpl
import nl.elridex.app.storereviews.StoreReviewUseCase
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.TrackingServiceImpl
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.utils.ElriDexImageLoaderImpl
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.core.di.ApplicationContext
import nl.elridex.core.di.CoreScope
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.core.utils.noOp
import nl.elridex.coreui.utils.ElriDexImageLoader
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.data.dynamicui.remote.interceptor.DynamicUIImageInterceptor
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.usecase.advertisementconsent.GetHasCompletedAdvertisementConsentUseCase
import nl.elridex.domain.usecase.auth.GetAccessTokenSyncUseCase
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionFlowUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.country.GetHasCountrySelectionUseCase
import nl.elridex.domain.usecase.device.GetDeviceRegistrationResultFlowUseCase
import nl.elridex.domain.usecase.language.GetLanguageUseCase
import nl.elridex.domain.usecase.notification.GetPushTokenFlowUseCase
import nl.elridex.domain.usecase.termsandconditions.GetHasCompletedTermsAndConditionsUseCase
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentFlowUseCase
import nl.elridex.domain.usecase.tracking.GetPrivacyConsentUseCase
import nl.elridex.domain.usecase.tracking.GetShouldShowTrackingOnboardingUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase

import okhttp3.OkHttpClient

/**
 * The application is the only state this module holds, and most providers read this field directly
 * instead of asking the graph for a Context or Application.
 */
@Module
class AppModule constructor(
    @ApplicationContext private val application: ElriDexApplication,
) {

    /**
     * Context and Application both resolve to the same ElriDexApplication instance.
     */
    @Provides
    @CoreScope
    fun provideContext(): Context = application

    @Provides
    @CoreScope
    fun provideApplication(): Application = application

    /**
     * The Context parameter is resolved through provideContext, so the loader gets the application
     * object, never an activity.
     */
    @Provides
    @CoreScope
    fun provideSplitInstallLoader(context: Context): SplitInstallLoader = SplitInstallLoader(context)

    /**
     * Exposes the channel-state Flow of the scoped NotificationUpdateService as its own binding;
     * provideMarketingCloud receives it by the bare type Flow<List<NotificationChannelState>>.
     */
    @Provides
    @CoreScope
    fun provideNotificationChannelState(notificationUpdateService: NotificationUpdateService): Flow<List<NotificationChannelState>> {
        return notificationUpdateService.getNotificationChannelState()
    }

    /**
     * Bundles the five country, consent, auth and terms checks together with OnBoardingService;
     * getHasCountrySelectionUseCase is passed under the parameter name hasCountrySelectionUseCase.
     */
    @Provides
    @CoreScope
    fun provideOnboardingFlowUseCase(
        getHasCountrySelectionUseCase: GetHasCountrySelectionUseCase,
        onBoardingService: OnBoardingService,
        getHasCompletedAdvertisementConsentUseCase: GetHasCompletedAdvertisementConsentUseCase,
        getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase,
        getHasCompletedTermsAndConditionsUseCase: GetHasCompletedTermsAndConditionsUseCase,
        getShouldShowTrackingOnboardingUseCase: GetShouldShowTrackingOnboardingUseCase
    ): OnboardingFlowUseCase {
        return OnboardingFlowUseCase(
            hasCountrySelectionUseCase = getHasCountrySelectionUseCase,
            onBoardingService = onBoardingService,
            getHasCompletedAdvertisementConsentUseCase = getHasCompletedAdvertisementConsentUseCase,
            getIsUserAuthenticatedUseCase = getIsUserAuthenticatedUseCase,
            getHasCompletedTermsAndConditionsUseCase = getHasCompletedTermsAndConditionsUseCase,
            getShouldShowTrackingOnboardingUseCase = getShouldShowTrackingOnboardingUseCase
        )
    }

    @Provides
    @CoreScope
    fun provideFlagshipService(): FlagshipService {
        // initialise runs inside the provider, so every injected FlagshipService has already been
        // initialised with the application; with GlobalScope, the work it launches is not
        // cancelled along with any screen.
        return FlagshipService(GlobalScope)
            .also { flagshipService ->
                flagshipService.initialise(application)
            }
    }

    /**
     * Uses the same scoped FlagshipService as the remote-config and analytics providers, so they
     * all read one initialised instance.
     */
    @Provides
    @CoreScope
    fun provideFlagshipAbTestAnalyticsProvider(flagshipService: FlagshipService, moshi: Moshi): FlagshipAbTestAnalyticsProvider {
        return FlagshipAbTestAnalyticsProvider(flagshipService, moshi)
    }

    @Provides
    @CoreScope
    fun provideRemoteConfigService(flagshipService: FlagshipService): RemoteConfigService {
        return RemoteConfigServiceImpl(flagshipService = flagshipService)
    }

    @Provides
    @CoreScope
    fun provideAnalyticsUseCase(
        flagshipService: FlagshipService,
        getHasGivenTrackingConsentUseCase: GetHasGivenTrackingConsentUseCase,
        getPrivacyConsentFlowUseCase: GetPrivacyConsentFlowUseCase
    ): AnalyticsUseCase = AnalyticsUseCase(application, getHasGivenTrackingConsentUseCase, getPrivacyConsentFlowUseCase)
        .also {
            // FlagshipService receives its AnalyticsUseCase only here, once both exist; because
            // the scoped AnalyticsUseCase is built on first request, FlagshipService has nothing
            // set through this path until something asks for AnalyticsUseCase.
            flagshipService.setAnalyticsUseCase(it)
        }

    /**
     * The slide state handed to OnBoardingServiceImpl is PreferenceService's
     * ONBOARDING_SLIDES_SHOWN entry, not a new value.
     */
    @Provides
    @CoreScope
    fun provideOnboardingService(preferenceService: PreferenceService, getCountrySelectionUseCase: GetCountrySelectionUseCase): OnBoardingService =
        OnBoardingServiceImpl(
            onboardingSlideState = preferenceService.ONBOARDING_SLIDES_SHOWN,
            getCountrySelectionUseCase = getCountrySelectionUseCase
        )

    @Provides
    @CoreScope
    fun provideErrorViewHelper(): ErrorViewHelper {
        return ErrorViewHelperImpl()
    }

    /**
     * One instance for the app: the send address one module hands to another stays until replaced.
     */
    @Provides
    @CoreScope
    fun provideModuleHandOffService(): ModuleHandOffService = ModuleHandOffService()

    @Provides
    @CoreScope
    fun provideShipmentWidgetUpdateBroadcaster(): ShipmentWidgetUpdateBroadcaster {
        return ShipmentWidgetUpdateBroadcaster(application)
    }

    @Provides
    @CoreScope
    fun provideNotificationUpdateService(
        applicationStateObserver: ApplicationStateObserver
    ): NotificationUpdateService {
        // Built on the application and GlobalScope, so the service and the Flow taken from it by
        // provideNotificationChannelState live as long as the component.
        return NotificationUpdateServiceImpl(
            context = application,
            coroutineScope = GlobalScope,
            applicationStateObserver = applicationStateObserver
        )
    }

    @Provides
    @CoreScope
    fun provideStoreReviewUseCase(preferenceService: PreferenceService): StoreReviewUseCase = StoreReviewUseCase(application, preferenceService)

    /**
     * Returns the helper the application already holds instead of creating one, so the graph and
     * the application share the same object.
     */
    @Provides
    @CoreScope
    fun provideActivityLifecycleHelper(): ActivityLifecycleHelper = application.activityLifecycleHelper

    /**
     * Built on applicationContext with the "ImageOkHttpClient" client, so every image request goes
     * through DynamicUIImageInterceptor; ImageDecoderDecoder is registered as a decoder, and
     * crossfade is on by default for all requests.
     */
    @Provides
    @CoreScope
    fun provideImageLoader(@Named("ImageOkHttpClient") imageClient: OkHttpClient): ImageLoader = ImageLoader.Builder(application.applicationContext)
        .components {
            add(ImageDecoderDecoder.Factory())
        }
        .okHttpClient(imageClient)
        .crossfade(true)
        .build()

    /**
     * The input qualifier "ImageOkHttClient" and the output qualifier "ImageOkHttpClient" are
     * different names and therefore separate bindings, so this method does not depend on its own
     * result. newBuilder copies the base client's settings and adds the interceptor on top, which
     * leaves the base client unchanged.
     */
    @Provides
    @CoreScope
    @Named("ImageOkHttpClient")
    fun provideImageOkHttpClient(
        @Named("ImageOkHttClient") imageClient: OkHttpClient,
        dynamicUIHeadersProvider: DynamicUIHeadersProvider,
        getAccessTokenSyncUseCase: GetAccessTokenSyncUseCase
    ): OkHttpClient = imageClient.newBuilder()
        .addInterceptor(
            DynamicUIImageInterceptor(getAccessTokenSyncUseCase, dynamicUIHeadersProvider)
        )
        .build()

    @Provides
    @CoreScope
    fun provideTrackingService(
        analyticsUseCase: AnalyticsUseCase,
        setTrackingConsentUseCase: SetTrackingConsentUseCase
    ): TrackingService = TrackingServiceImpl(analyticsUseCase, setTrackingConsentUseCase) {
        // A lambda is passed instead of the service, so externalTrackingServiceLoader's service is
        // looked up each time the lambda is invoked, not when this provider runs.
        application.externalTrackingServiceLoader.adjustService
    }

    /**
     * Depends on AuthNetworkingUtils and the authentication check only, not on the Coil
     * ImageLoader or its client above.
     */
    @Provides
    @CoreScope
    fun provideElriDexImageLoader(
        authNetworkingUtils: AuthNetworkingUtils,
        getIsUserAuthenticatedUseCase: GetIsUserAuthenticatedUseCase
    ): ElriDexImageLoader {
        return ElriDexImageLoaderImpl(
            authNetworkingUtils = authNetworkingUtils,
            getIsUserAuthenticatedUseCase = getIsUserAuthenticatedUseCase
        )
    }

    @Provides
    @CoreScope
    fun provideNotificationHandlerService(): NotificationHandlerService {
        return NotificationHandlerServiceImpl(application = application)
    }

    /**
     * Uses the same scoped AnalyticsUseCase as TrackingService, so the first creation of either
     * one also registers it on FlagshipService.
     */
    @Provides
    @CoreScope
    fun provideChatbotUriBuilder(
        getTrackingConsentUseCase: GetTrackingConsentUseCase,
        analyticsUseCase: AnalyticsUseCase,
        moshi: Moshi
    ): ChatbotUriBuilder = ChatbotUriBuilder(
        getTrackingConsentUseCase = getTrackingConsentUseCase,
        analyticsUseCase = analyticsUseCase,
        moshi = moshi
    )

    /**
     * Takes Application from the graph instead of the module field; both resolve to the same
     * ElriDexApplication through provideApplication.
     */
    @Provides
    @CoreScope
    fun provideChatbotSessionManager(
        application: Application,
        getAuthStateFlowUseCase: GetAuthStateFlowUseCase,
        countrySelectionFlowUseCase: GetCountrySelectionFlowUseCase
    ): ChatSessionManager = ChatSessionManager(
        application = application,
        coroutineScope = GlobalScope,
        getAuthStateFlowUseCase = getAuthStateFlowUseCase,
        countrySelectionFlowUseCase = countrySelectionFlowUseCase
    )

    @Provides
    @CoreScope
    fun provideMarketingCloud(
        notificationHandlerService: NotificationHandlerService,
        preferenceService: PreferenceService,
        getDeviceRegistrationResultFlowUseCase: GetDeviceRegistrationResultFlowUseCase,
        getLoginResultFlowUseCase: GetLoginResultFlowUseCase,
        notificationChannelState: Flow<List<NotificationChannelState>>,
        getPushTokenFlowUseCase: GetPushTokenFlowUseCase,
        getLanguageUseCase: GetLanguageUseCase,
        getCountrySelectionUseCase: GetCountrySelectionUseCase,
        getPrivacyConsentFlowUseCase: GetPrivacyConsentFlowUseCase,
        getPrivacyConsentUseCase: GetPrivacyConsentUseCase,
    ): MarketingCloudInitializer {
        // Because the result is scoped, isInstantApp is checked once for the component, and a
        // false result selects the full MarketingCloud.
        val instantAppIdentifier = InstantApps.isInstantApp(application.applicationContext)
        return if (!instantAppIdentifier) {
            // Receives GlobalScope and the channel-state Flow from
            // provideNotificationChannelState, which comes from the same NotificationUpdateService
            // instance; callers see only the MarketingCloudInitializer type, so they use both
            // branches in the same way.
            MarketingCloud(
                application = application,
                scope = GlobalScope,
                notificationHandlerService = notificationHandlerService,
                preferenceService = preferenceService,
                getDeviceRegistrationResultFlowUseCase = getDeviceRegistrationResultFlowUseCase,
                getLoginResultFlowUseCase = getLoginResultFlowUseCase,
                notificationChannelState = notificationChannelState,
                getPushTokenFlowUseCase = getPushTokenFlowUseCase,
                getLanguageUseCase = getLanguageUseCase,
                getCountrySelectionUseCase = getCountrySelectionUseCase,
                getPrivacyConsentFlowUseCase = getPrivacyConsentFlowUseCase,
                getPrivacyConsentUseCase = getPrivacyConsentUseCase
            )
        } else {
            // Instant apps get an initializer that does nothing
            object : MarketingCloudInitializer {
                override fun initMarketingCloud() = noOp()
            }
        }
    }
}
