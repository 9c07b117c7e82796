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
import nl.elridex.services.services.auth.migration.AkamaiMigrationProvider
import nl.elridex.services.services.notification.NotificationChannelState
import nl.elridex.services.services.notification.NotificationUpdateService
import nl.elridex.services.services.notification.NotificationUpdateServiceImpl
import nl.elridex.services.services.preferences.PreferenceService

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
        // Wraps the same MutableStateFlow that the authentication service receives directly, so
        // both see one application state.
        return ApplicationStateObserverImpl(applicationState)
    }

    @Provides
    @ServicesScope
    fun provideNotificationUpdateService(
        applicationStateObserver: ApplicationStateObserver,
    ): NotificationUpdateService {
        // Uses the application context and the injected scope, which defaults to GlobalScope, so
        // work started here is not tied to any screen.
        return NotificationUpdateServiceImpl(
            context = application.applicationContext,
            applicationStateObserver = applicationStateObserver,
            coroutineScope = globalCoroutineScope,
        )
    }

    /**
     * Exposes the service's flow so consumers can depend on channel state without the whole
     * service.
     */
    @Provides
    @ServicesScope
    fun provideNotificationChannelState(
        notificationUpdateService: NotificationUpdateService,
    ): Flow<List<NotificationChannelState>> {
        return notificationUpdateService.notificationChannelStateFlow
    }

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
        // Instant apps get the singleton TokenManagerInstantAppImplementation; installed apps get
        // a TokenManagerImplementation built with the application and moshi.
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
        return authenticationService.authState
    }

    /**
     * Returns the constructor's Moshi, so provided instances and the auth services share one
     * configuration.
     */
    @Provides
    @ServicesScope
    fun provideMoshi(): Moshi {
        return moshi
    }

    @Provides
    @ServicesScope
    fun provideUnreadService(
        authenticationService: AuthenticationService,
        unreadApiService: UnreadApiService,
    ): UnreadService {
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
        return AkamaiMigrationProvider(preferenceService, authenticationService)
    }
}
