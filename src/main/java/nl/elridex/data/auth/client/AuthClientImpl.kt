/*
 * Builds one AuthClient by combining auth delegates through Kotlin interface delegation. Login
 * progress, auth state and interceptor calls go straight to the delegate instances passed in.
 * Token refresh and user authentication are built inside the delegation clause from the same token
 * repo, country repo, config and API providers and OpenID delegate. The authentication delegate
 * reports login progress through startLogin and completeLogin of the same login-progress delegate
 * the client exposes. So callers observe one shared login state. clearInMemoryConfigurations
 * resets state held by those shared instances.
 */
package nl.elridex.data.auth.client

import com.squareup.moshi.Moshi
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.utils.ApplicationState
import nl.elridex.data.auth.repository.delegates.AuthAuthenticateUserDelegate
import nl.elridex.data.auth.repository.delegates.AuthAuthenticateUserDelegateImpl
import nl.elridex.data.auth.repository.delegates.AuthInterceptorDelegate
import nl.elridex.data.auth.repository.delegates.AuthLoginProgressStateDelegate
import nl.elridex.data.auth.repository.delegates.AuthLoginProgressStateDelegateImpl
import nl.elridex.data.auth.repository.delegates.AuthOpenIdDelegate
import nl.elridex.data.auth.repository.delegates.AuthOpenIdDelegateImpl
import nl.elridex.data.auth.repository.delegates.AuthRsaPublicKeyDelegate
import nl.elridex.data.auth.repository.delegates.AuthRsaPublicKeyDelegateImpl
import nl.elridex.data.auth.repository.delegates.AuthStateDelegate
import nl.elridex.data.auth.repository.delegates.AuthTokenRefreshDelegate
import nl.elridex.data.auth.repository.delegates.AuthTokenRefreshDelegateImpl
import nl.elridex.data.auth.utils.AuthConfigProvider
import nl.elridex.data.auth.utils.IdentityApiProvider
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.client.AuthClient
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.TokenRepo

// Combines the auth delegates into a single client.
internal class AuthClientImpl private constructor(
    private val authConfigProvider: AuthConfigProvider,
    private val identityApiProvider: IdentityApiProvider,
    private val tokenRepo: TokenRepo,
    private val countrySelectionRepo: CountrySelectionRepo,
    private val applicationState: MutableStateFlow<ApplicationState>,
    private val moshi: Moshi,
    private val preferenceService: PreferenceService,
    private val authLoginProgressStateDelegate: AuthLoginProgressStateDelegate,
    private val authStateDelegate: AuthStateDelegate,
    private val authOpenIdDelegate: AuthOpenIdDelegate,
    private val authRsaPublicKeyDelegate: AuthRsaPublicKeyDelegate,
    private val authInterceptorDelegate: AuthInterceptorDelegate,
) : AuthClient,
    AuthLoginProgressStateDelegate by authLoginProgressStateDelegate,
    AuthStateDelegate by authStateDelegate,
    AuthInterceptorDelegate by authInterceptorDelegate,
    AuthTokenRefreshDelegate by AuthTokenRefreshDelegateImpl(
        tokenRepo = tokenRepo,
        authOpenIdDelegate = authOpenIdDelegate,
        applicationState = applicationState,
        authenticationProvider = authConfigProvider,
        identityApiProvider = identityApiProvider,
    ),
    AuthAuthenticateUserDelegate by AuthAuthenticateUserDelegateImpl(
        authStateDelegate = authStateDelegate,
        authOpenIdDelegate = authOpenIdDelegate,
        authRsaPublicKeyDelegate = authRsaPublicKeyDelegate,
        authInterceptorDelegate = authInterceptorDelegate,
        tokenRepo = tokenRepo,
        countrySelectionRepo = countrySelectionRepo,
        authenticationProvider = authConfigProvider,
        identityApiProvider = identityApiProvider,
        moshi = moshi,
        updateLoginDeferred = authLoginProgressStateDelegate::startLogin,
        completeLoginDeferredWith = authLoginProgressStateDelegate::completeLogin,
    ) {

    // The only way to build the client, since the primary constructor is private. Each client gets
    // its own new OpenID, RSA public key and login-progress delegates. The interceptor and auth
    // state come from the caller, so they can be shared with other code.
    constructor(
        authenticationProvider: AuthConfigProvider,
        identityApiProvider: IdentityApiProvider,
        tokenRepo: TokenRepo,
        countrySelectionRepo: CountrySelectionRepo,
        preferenceService: PreferenceService,
        applicationState: MutableStateFlow<ApplicationState>,
        moshi: Moshi,
        authInterceptor: AuthInterceptorDelegate,
        authState: AuthStateDelegate,
    ) : this(
        authConfigProvider = authenticationProvider,
        identityApiProvider = identityApiProvider,
        tokenRepo = tokenRepo,
        moshi = moshi,
        applicationState = applicationState,
        preferenceService = preferenceService,
        authStateDelegate = authState,
        authOpenIdDelegate = AuthOpenIdDelegateImpl(identityApiProvider),
        authRsaPublicKeyDelegate = AuthRsaPublicKeyDelegateImpl(identityApiProvider),
        countrySelectionRepo = countrySelectionRepo,
        authLoginProgressStateDelegate = AuthLoginProgressStateDelegateImpl(),
        authInterceptorDelegate = authInterceptor,
    )

    // Affects the whole client, because the cleared objects are the same references given to the
    // refresh and authenticate delegates.
    override suspend fun clearInMemoryConfigurations() {
        // Clears the OpenID configuration held in memory by the delegate that both the token
        // refresh and authenticate delegates use.
        authOpenIdDelegate.clearInMemoryConfiguration()
        // Clears the RSA public key state held in memory, which only the authenticate delegate was
        // given.
        authRsaPublicKeyDelegate.clearInMemoryConfiguration()
        // Also clears the country stored for authentication in the country selection repo,
        // alongside the in-memory auth configurations.
        countrySelectionRepo.clearCountryForAuthentication()
    }
}
