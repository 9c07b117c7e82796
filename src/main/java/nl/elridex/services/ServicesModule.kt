/*
 * Dagger provider set that builds the services layer from five constructor values: the
 * application, Moshi, the Authenticator, the shared application-state flow and a coroutine scope.
 * It combines them with each other's outputs. AuthenticationService is the hub: it is built from
 * the TokenManager, the identity API provider and PreferenceService, and the unread, migration,
 * user, mailbox, notification, reroute, send and website providers take it as input. Providers
 * marked @ServicesScope yield one instance per scoped component. The unscoped ones build a fresh
 * object for every injection, though the scoped dependencies inside it are still shared.
 */
package nl.elridex.services

import android.app.Application
import com.google.android.gms.common.wrappers.InstantApps
import com.squareup.moshi.Moshi
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.domain.model.Country
import nl.elridex.services.services.addressrequest.UnreadApiService
import nl.elridex.services.services.addressrequest.UnreadService
import nl.elridex.services.services.addressrequest.UnreadServiceImpl
import nl.elridex.core.utils.ApplicationState
import nl.elridex.core.utils.ApplicationStateObserver
import nl.elridex.core.utils.ApplicationStateObserverImpl
import nl.elridex.services.services.auth.AuthenticationProvider
import nl.elridex.services.services.auth.AuthenticationService
import nl.elridex.services.services.auth.AuthenticationServiceImpl
import nl.elridex.services.services.auth.Authenticator
import nl.elridex.services.services.auth.TokenManager
import nl.elridex.services.services.auth.TokenManagerImplementation
import nl.elridex.services.services.auth.TokenManagerInstantAppImplementation
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider
import nl.elridex.services.services.httpcache.CacheService
import nl.elridex.services.services.httpcache.CacheServiceImpl
import okhttp3.Interceptor
import nl.elridex.services.services.auth.migration.AkamaiMigrationProvider
import nl.elridex.services.services.notification.NotificationChannelState
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.services.services.notification.NotificationUpdateServiceImpl
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.core.utils.DebugKt
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.address.AddressApiService
import nl.elridex.services.services.address.AddressApiServiceImpl
import nl.elridex.services.services.address.AddressHttpApiService
import nl.elridex.services.services.address.AddressService
import nl.elridex.services.services.api.UserApiService
import nl.elridex.services.services.api.json.PushEnvironment
import nl.elridex.services.services.countries.CountryApiService
import nl.elridex.services.services.countries.CountryService
import nl.elridex.services.services.countries.CountryServiceImpl
import nl.elridex.services.services.mailbox.CachedCountries
import nl.elridex.services.services.mailbox.MailboxHttpService
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.mailbox.MailboxServiceImpl
import nl.elridex.services.services.messages.MessagesApiService
import nl.elridex.services.services.messages.MessagesService
import nl.elridex.services.services.messages.MessagesServiceImpl
import nl.elridex.services.services.notification.NotificationApiService
import nl.elridex.services.services.notification.NotificationService
import nl.elridex.services.services.notification.NotificationServiceImpl
import nl.elridex.services.services.preferences.PreferenceKey
import nl.elridex.services.services.prices.PricesApiService
import nl.elridex.services.services.prices.PricesService
import nl.elridex.services.services.reroute.RerouteApiService
import nl.elridex.services.services.reroute.RerouteService
import nl.elridex.services.services.reroute.RerouteServiceImpl
import nl.elridex.services.services.selfiestamp.SelfieStampApiService
import nl.elridex.services.services.selfiestamp.SelfieStampService
import nl.elridex.services.services.selfiestamp.SelfieStampServiceImpl
import nl.elridex.services.services.send.SendApiService
import nl.elridex.services.services.send.SendApiServiceImpl
import nl.elridex.services.services.send.SendHttpApiService
import nl.elridex.services.services.store.DatabaseShipmentsOrdersCacheService
import nl.elridex.services.services.store.ShipmentsOrdersCacheService
import nl.elridex.services.services.user.UserService
import nl.elridex.services.services.user.UserServiceImpl
import nl.elridex.services.services.user.consent.ConsentSettingsProvider
import nl.elridex.services.services.user.consent.MyMailConsentProvider
import nl.elridex.services.services.user.country.CountrySelectionProvider

/**
 * These constructor values are the only inputs not created by Dagger. globalCoroutineScope
 * defaults to GlobalScope, so unless another scope is passed, the notification update service gets
 * a scope that no component or screen cancels.
 */
internal class ServicesModule(
    private val application: Application,
    private val moshi: Moshi,
    private val authenticator: Authenticator,
    private val applicationState: MutableStateFlow<ApplicationState>,
    private val globalCoroutineScope: CoroutineScope = GlobalScope,
) {

    @Provides
    @ServicesScope
    fun provideApplicationState(): ApplicationStateObserver {
        // Wraps the same MutableStateFlow that provideAuthenticationService hands to
        // AuthenticationServiceImpl, so the observer and the auth service see one shared
        // application state.
        return ApplicationStateObserverImpl(applicationState)
    }

    /**
     * Scoped so that one update service, and with it one notificationChannelStateFlow, backs every
     * injection of NotificationUpdateService and of the channel-state Flow below.
     */
    @Provides
    @ServicesScope
    fun provideNotificationUpdateService(
        applicationStateObserver: ApplicationStateObserver,
    ): NotificationUpdateService {
        return NotificationUpdateServiceImpl(
            context = application.applicationContext,
            applicationStateObserver = applicationStateObserver,
            coroutineScope = globalCoroutineScope,
        )
    }

    @Provides
    @ServicesScope
    fun provideNotificationChannelState(
        notificationUpdateService: NotificationUpdateService,
    ): Flow<List<NotificationChannelState>> {
        // Returns the flow of the scoped update service rather than building a new source, so
        // consumers of Flow<List<NotificationChannelState>> need no reference to the service
        // itself.
        return notificationUpdateService.notificationChannelStateFlow
    }

    /**
     * AuthenticationProvider is created inline rather than injected, so it exists only inside this
     * service. Its country lambda calls COUNTRY_SELECTION.get(null) on every invocation and uses
     * Country.NL whenever that returns null, so a change of the stored selection is picked up
     * without rebuilding anything.
     */
    @Provides
    @ServicesScope
    fun provideAuthenticationService(
        tokenManager: TokenManager,
        identityApiServiceProvider: IdentityApiServiceProvider,
        preferenceService: PreferenceService,
    ): AuthenticationService {
        return AuthenticationServiceImpl(
            tokenManager = tokenManager,
            authenticator = authenticator,
            authenticationProvider = AuthenticationProvider(
                applicationContext = application.applicationContext,
                identityApiServiceProvider = identityApiServiceProvider,
                countrySelectionProvider = { preferenceService.COUNTRY_SELECTION.get(null) ?: Country.NL },
                preferenceService = preferenceService,
            ),
            moshi = moshi,
            preferenceService = preferenceService,
            applicationState = applicationState,
        )
    }

    @Provides
    @ServicesScope
    fun provideAuthStateManager(): TokenManager {
        // Because the provider is scoped, this check runs once per component. Instant apps get the
        // shared INSTANCE object; an installed app gets a TokenManagerImplementation backed by the
        // application and Moshi.
        return if (InstantApps.isInstantApp(application)) {
            TokenManagerInstantAppImplementation.INSTANCE
        } else {
            TokenManagerImplementation(application, moshi)
        }
    }

    @Provides
    @ServicesScope
    fun provideAuthState(
        authenticationService: AuthenticationService,
    ): Flow<AuthenticationService.AuthState> {
        // Same pattern as the channel-state flow: Flow<AuthState> consumers receive the flow of
        // the scoped AuthenticationService, not a separate source.
        return authenticationService.authState
    }

    @Provides
    @ServicesScope
    fun provideMoshi(): Moshi {
        // Re-exposes the constructor's Moshi so graph members can take it as a parameter, as
        // provideRerouteService does; it is the same instance the other providers read from the
        // field.
        return moshi
    }

    @Provides
    @ServicesScope
    fun provideUnreadService(
        authenticationService: AuthenticationService,
        unreadApiService: UnreadApiService,
    ): UnreadService {
        // Gets the scoped AuthenticationService, so unread requests share the auth state used by
        // the rest of the graph.
        return UnreadServiceImpl(
            authenticationService = authenticationService,
            api = unreadApiService,
        )
    }

    @Provides
    @ServicesScope
    fun provideAkamaiMigrationProvider(
        preferenceService: PreferenceService,
        authenticationService: AuthenticationService,
    ): AkamaiMigrationProvider {
        // Built from the same scoped PreferenceService and AuthenticationService as every other
        // consumer here, so the migration reads and changes the state those services use.
        return AkamaiMigrationProvider(preferenceService, authenticationService)
    }

    /**
     * Scoped because many providers here read from it, among them authentication, country
     * selection, consent, user, prices, messages and notifications. They all need one store.
     */
    @Provides
    @ServicesScope
    fun providePreferenceService(): PreferenceService = PreferenceService(application.applicationContext, moshi)

    /**
     * Within this module only the identity API provider consumes CacheService, alongside the
     * injected device-token Interceptor.
     */
    @Provides
    @ServicesScope
    fun provideCacheService(): CacheService = CacheServiceImpl(application.applicationContext)

    /**
     * The identity API of the authentication service; requests carry the device token (data's
     * interceptor).
     */
    @Provides
    @ServicesScope
    fun provideIdentityApiServiceProvider(cacheService: CacheService, deviceTokenInterceptor: Interceptor): IdentityApiServiceProvider =
        IdentityApiServiceProvider(cacheService, deviceTokenInterceptor, null, application.applicationContext, moshi)

    // The services of the legacy screens, on the V4 mobile API (HttpApiServicesModule).

    @Provides
    fun getAddressApiService(addressHttpApiService: AddressHttpApiService): AddressApiService =
        AddressApiServiceImpl(addressHttpApiService)

    /**
     * Unscoped: each injection gets a new AddressService around an AddressApiService, which
     * getAddressApiService builds by wrapping AddressHttpApiService.
     */
    @Provides
    fun getAddressService(addressApiService: AddressApiService): AddressService = AddressService(addressApiService)

    /**
     * Scoped so that the consent settings provider and any other consumer share one country
     * selection view over PreferenceService.
     */
    @Provides
    @ServicesScope
    fun getCountrySelectionProvider(preferenceService: PreferenceService): CountrySelectionProvider =
        CountrySelectionProvider(preferenceService)

    /**
     * Unscoped, but both inputs are scoped, so every new ConsentSettingsProvider reads the same
     * preferences and country selection.
     */
    @Provides
    fun provideConsentSettingsProvider(
        preferenceService: PreferenceService,
        countrySelectionProvider: CountrySelectionProvider,
    ): ConsentSettingsProvider = ConsentSettingsProvider(preferenceService, countrySelectionProvider)

    /**
     * Scoped so that the mailbox, reroute and send services all write to and read from one
     * shipments/orders cache. It is built from the application context, Moshi and
     * PreferenceService.
     */
    @Provides
    @ServicesScope
    fun getDatabaseService(preferenceService: PreferenceService): ShipmentsOrdersCacheService =
        DatabaseShipmentsOrdersCacheService(application.applicationContext, moshi, preferenceService)

    /**
     * Unscoped; each injection creates a PricesService over the shared PreferenceService.
     */
    @Provides
    fun getPricesService(pricesApiService: PricesApiService, preferenceService: PreferenceService): PricesService =
        PricesService(pricesApiService, preferenceService)

    /**
     * Builds that are not the production release register their push token as sandbox.
     */
    @Provides
    fun getPushEnvironment(): PushEnvironment =
        if (DebugKt.getBuildEnvironmentIsNotProductionRelease()) PushEnvironment.Sandbox else PushEnvironment.Production

    /**
     * Scoped so user data handling stays on one UserServiceImpl tied to the shared auth service
     * and preferences.
     */
    @Provides
    @ServicesScope
    fun getUserService(
        userApiService: UserApiService,
        preferenceService: PreferenceService,
        authenticationService: AuthenticationService,
    ): UserService = UserServiceImpl(userApiService, preferenceService, authenticationService)

    /**
     * The received-country list is cached through a PreferenceKey named RECEIVING_COUNTRIES that
     * stores CachedCountries through Moshi. The key is created with the RetainOnLogout action.
     */
    @Provides
    @ServicesScope
    fun provideCountryService(countryApiService: CountryApiService, preferenceService: PreferenceService): CountryService =
        CountryServiceImpl(
            countryApiService,
            PreferenceKey(preferenceService, moshi, "RECEIVING_COUNTRIES", PreferenceService.LogoutAction.RetainOnLogout, CachedCountries::class.java),
        )

    /**
     * Scoped; it combines the HTTP service with the shared auth service and the shared
     * shipments/orders cache.
     */
    @Provides
    @ServicesScope
    fun provideMailboxService(
        mailboxHttpService: MailboxHttpService,
        authenticationService: AuthenticationService,
        shipmentsOrdersCacheService: ShipmentsOrdersCacheService,
    ): MailboxService = MailboxServiceImpl(mailboxHttpService, authenticationService, shipmentsOrdersCacheService)

    /**
     * Unscoped; each injection builds a MessagesServiceImpl over the shared PreferenceService.
     */
    @Provides
    fun provideMessagesService(messagesApiService: MessagesApiService, preferenceService: PreferenceService): MessagesService =
        MessagesServiceImpl(messagesApiService, preferenceService)

    /**
     * Unscoped; each injection builds a new MyMailConsentProvider over the shared
     * PreferenceService.
     */
    @Provides
    fun provideMyMailConsentProvider(preferenceService: PreferenceService): MyMailConsentProvider =
        MyMailConsentProvider(preferenceService)

    /**
     * Passes only the LAST_PUSH_TOKEN_SENT_TO_SERVER preference entry instead of the whole
     * PreferenceService. It also receives the PushEnvironment binding and the scoped mailbox
     * service, so the notification service builds on mailbox state.
     */
    @Provides
    fun provideNotificationService(
        apiService: NotificationApiService,
        authenticationService: AuthenticationService,
        mailboxService: MailboxService,
        pushEnvironment: PushEnvironment,
        preferenceService: PreferenceService,
    ): NotificationService = NotificationServiceImpl(
        apiService,
        authenticationService,
        mailboxService,
        pushEnvironment,
        preferenceService.LAST_PUSH_TOKEN_SENT_TO_SERVER,
    )

    /**
     * Receives Moshi as an injected parameter that resolves through provideMoshi, which returns
     * the same instance as the field.
     */
    @Provides
    fun provideRerouteService(
        authenticationService: AuthenticationService,
        apiService: RerouteApiService,
        moshi: Moshi,
        shipmentsOrdersCacheService: ShipmentsOrdersCacheService,
    ): RerouteService = RerouteServiceImpl(authenticationService, apiService, moshi, shipmentsOrdersCacheService)

    /**
     * Unscoped; passes the application context, not an activity, so the service does not hold on
     * to a screen.
     */
    @Provides
    fun provideSelfieStampService(selfieStampApiService: SelfieStampApiService): SelfieStampService =
        SelfieStampServiceImpl(application.applicationContext, selfieStampApiService)

    /**
     * Unlike the reroute provider, this one uses the module's Moshi field directly; it shares the
     * scoped auth service and shipments/orders cache.
     */
    @Provides
    fun provideSendApiService(
        sendHttpApiService: SendHttpApiService,
        authenticationService: AuthenticationService,
        shipmentsOrdersCacheService: ShipmentsOrdersCacheService,
    ): SendApiService = SendApiServiceImpl(sendHttpApiService, authenticationService, moshi, shipmentsOrdersCacheService)

    /**
     * Unscoped; each injection combines the shared auth service with the user API service.
     */
    @Provides
    fun provideWebsiteService(authenticationService: AuthenticationService, userApiService: UserApiService): WebsiteService =
        WebsiteService(authenticationService, userApiService)
}
