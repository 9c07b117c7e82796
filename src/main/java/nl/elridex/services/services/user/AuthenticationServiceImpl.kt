/*
 * Runs the OpenID Connect authorization-code login with PKCE for the app, then stores, refreshes
 * and clears the resulting tokens. promptAuthentication builds an authorize URI and hands it to
 * the Authenticator, then suspends on loginDeferred. onLoginResult later checks the returned
 * state, exchanges the code for tokens, verifies the ID token's signature, nonce and issuer, and
 * feeds onLoginSuccessful, which stores the tokens and emits LoggedIn. The OpenID configuration
 * and RSA signing key are fetched lazily and cached in memory until clearInMemoryConfigurations or
 * logout. withAccessToken first waits for any open login flow and then uses the stored access
 * token, falling back to the refresh delegate.
 */
package nl.elridex.services.services.user

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.jsonwebtoken.Jwts
import java.math.BigInteger
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPublicKey
import java.security.spec.InvalidKeySpecException
import java.security.spec.RSAPublicKeySpec
import java.util.Date
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.json.auth.OpenIDConfiguration
import nl.elridex.core.utils.ApplicationState
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.time.NtpTime
import nl.elridex.services.services.user.authenticationServiceDelegates.TokenRefreshDelegate

class AuthenticationServiceImpl(
    private val tokenManager: TokenManager,
    private val authenticator: Authenticator,
    private val authenticationProvider: AuthenticationProvider,
    private val moshi: Moshi,
    private val preferenceService: PreferenceService,
    private val applicationState: MutableStateFlow<ApplicationState>,
) : AuthenticationService {

    /**
     * Set by promptAuthentication before anything else, so withAccessToken callers wait on it
     * while a login prompt is still open.
     */
    internal var loginDeferred: CompletableDeferred<LoginPromptResult>? = null
    /**
     * The callback that both onLoginResult and finishLoginFlow call with the login outcome; it
     * stays null until promptAuthentication assigns it.
     */
    internal var loginResultHandler: ((LoginPromptResult) -> Unit)? = null
    /**
     * In-memory caches for the discovery document and signing key; clearInMemoryConfigurations
     * resets these values but not the matching deferreds.
     */
    private var openIDConfiguration: OpenIDConfiguration? = null
    private var openIDConfigurationDeferred: CompletableDeferred<OpenIDConfiguration>? = null
    private var rsaPublicKey: RSAPublicKey? = null
    private var rsaPublicKeyDeferred: CompletableDeferred<RSAPublicKey>? = null
    /**
     * Every registered interceptor is consulted in registration order, and any one of them
     * returning false aborts the login or logout.
     */
    private val onPreLoginInterceptors = mutableListOf<OnPreLoginInterceptor>()
    private val onPreLogoutInterceptors = mutableListOf<OnPreLogoutInterceptor>()
    /**
     * Token refresh is delegated; its callbacks reuse this class so the endpoint comes from the
     * lazily fetched configuration and refreshed tokens get the same default expiry and margin as
     * a fresh login.
     */
    private val tokenRefreshDelegate = TokenRefreshDelegate(
        tokenManager = tokenManager,
        preferenceService = preferenceService,
        applicationState = applicationState,
        authenticationProvider = authenticationProvider,
        getTokenEndpoint = { getOpenIDConfiguration().tokenEndpoint },
        setAccessTokens = { json ->
            setAccessTokens(json.accessToken, getDefaultTokenExpiryTime(json.expiresIn), json.refreshToken)
        },
        onInvalidRefreshToken = AuthenticationServiceImplTokenRefreshDelegateClosure(this),
    )
    /**
     * With replay 1 and DROP_OLDEST, tryEmit never fails for lack of buffer space, and a new
     * collector immediately receives the latest auth state.
     */
    private val mutableAuthStateProvider = MutableSharedFlow<AuthenticationService.AuthState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    /**
     * Parses the decoded JWT header so that getSigningKeyIdFromToken can read its kid.
     */
    private val loginTokenJsonAdapter: JsonAdapter<LoginToken> = moshi.adapter(LoginToken::class.java)
    override val authState: Flow<AuthenticationService.AuthState> = mutableAuthStateProvider
    /**
     * This block must stay below mutableAuthStateProvider, since properties and init blocks run in
     * declaration order and the flow would otherwise still be unassigned when tryEmit runs.
     */
    init {
        authenticationProvider.registerLoginCountryIfUserIsAlreadyLoggedIn(isUserAuthenticated())
        mutableAuthStateProvider.tryEmit(initialAuthState())
    }

    /**
     * Only the cached values are dropped, so the next getOpenIDConfiguration or getRSAPublicKey
     * call fetches them from the network again.
     */
    override fun clearInMemoryConfigurations() {
        openIDConfiguration = null
        rsaPublicKey = null
    }

    override suspend fun doOnOptionalTokenRefresh(
        function: suspend () -> Unit,
        onError: (error: Throwable) -> Unit
    ) {
        // The callback is never invoked for an unauthenticated user, and errors thrown by the
        // callback itself also end up in onError instead of propagating.
        try {
            if (isUserAuthenticated()) {
                withAccessToken(AuthenticationServiceImplDoOnOptionalTokenRefreshClosure2(function))
            }
        } catch (error: Throwable) {
            onError(error)
        }
    }

    override suspend fun invalidateRefreshToken() {
        // Runs on the IO dispatcher, and any error raised inside is logged rather than rethrown to
        // the caller.
        withContext(ElriDexDispatchers.IO) {
            try {
                ElriDexLogger.debug(TAG(), message = AuthenticationServiceImplInvalidateRefreshTokenClosure2x1)

                ElriDexLogger.warn(TAG(), message = AuthenticationServiceImplInvalidateRefreshTokenClosure2x2)
            } catch (error: Throwable) {
                ElriDexLogger.error(
                    TAG(),
                    error,
                    AuthenticationServiceImplInvalidateRefreshTokenClosure2x3,
                )
            }
        }
    }

    /**
     * Only the presence of a stored refresh token counts; the access token may still be missing or
     * expired.
     */
    override fun isUserAuthenticated(): Boolean {
        return tokenManager.refreshTokenSync() != null
    }

    override suspend fun logout(): LogoutPromptResult = withContext(Dispatchers.IO) {
        // A false from any interceptor throws, so the tokens are left untouched and the result
        // becomes Error.
        try {
            onPreLogoutInterceptors.forEach { interceptor ->
                if (!interceptor.onPreHandleLogout()) {
                    throw Exception()
                }
            }
            // Order: tokens removed, authenticator notified, LoggedOut emitted, caches and login
            // country cleared; a failure partway through leaves the later steps undone and still
            // returns Error.
            tokenManager.removeTokens()
            authenticator.postLoggedOut()
            mutableAuthStateProvider.tryEmit(AuthenticationService.AuthState.LoggedOut)
            clearInMemoryConfigurations()
            authenticationProvider.clearLoginCountry()
            LogoutPromptResult.UserSuccessful
        } catch (error: Throwable) {
            ElriDexLogger.warn(
                TAG(),
                error,
                AuthenticationServiceImplLogoutClosure2x2,
            )
            LogoutPromptResult.Error
        }
    }

    override suspend fun onLoginCanceled() {
        finishLoginFlow(LoginPromptResult.UserCancelled)
    }

    override suspend fun onLoginResult(
        context: Context,
        response: Uri,
        authenticationState: AuthenticationState?
    ) {
        try {
            // Each required input is checked up front, and any failure is routed to the catch
            // below as a LoginPromptResult.Error.
            val code = response.getQueryParameter("code") ?: throw AuthenticationError.StateError(
                message = "No code was received by the server. The operation could not be completed.",
            )
            // A state passed in by the caller takes precedence; the stored state is used only when
            // none was passed in.
            val state = authenticationState ?: tokenManager.getStoredAuthenticationState()
            ?: throw AuthenticationError.StateError(
                message = "Authentication state got lost somewhere. This is required to check the response received by the server. The operation is aborted.",
            )
            verifyResponse(response, state)
            val openIDConfiguration = getOpenIDConfiguration()
            val configuration = authenticationProvider.configuration
            val api = authenticationProvider.api
            // The PKCE code verifier from the same state that produced the code challenge proves
            // that this client started the flow.
            val tokenResponse = api.getToken(
                url = openIDConfiguration.tokenEndpoint,
                code = code,
                redirectUrl = configuration.redirectUri.toString(),
                codeVerifier = state.codeVerifier,
                clientId = configuration.clientId
            )
            val body = tokenResponse.body()
            if (!tokenResponse.isSuccessful || body == null) {
                throw AuthenticationError.TokenResponseError(
                    message = "Could not get token response from the server. Response message: ${tokenResponse.message()}, Response body: ${tokenResponse.body()}",
                )
            }
            // The ID token must pass verification before any token is stored or the interceptors
            // run.
            verifyToken(openIDConfiguration, state, body.idToken)
            onLoginSuccessful(body.accessToken, getDefaultTokenExpiryTime(body.expiresIn), body.refreshToken)
        } catch (error: Throwable) {
            // Unlike success and cancellation, this path does not go through finishLoginFlow, so
            // the stored authentication state is not removed here.
            loginResultHandler?.invoke(LoginPromptResult.Error(error))
            ElriDexLogger.error(
                TAG(),
                error,
                AuthenticationServiceImplOnLoginResultClosure2,
            )
        }
    }

    override suspend fun promptAuthentication(context: Context, flow: AuthenticationFlow?): LoginPromptResult {
        // The deferred is published before the configuration fetch, so concurrent withAccessToken
        // calls already block from this point.
        val deferred = CompletableDeferred<LoginPromptResult>()
                .also { loginDeferred = it }
        val openIDConfiguration = getOpenIDConfiguration()
        // Creates the state, nonce and PKCE values that onLoginResult later checks against the
        // server's response.
        val state = tokenManager.createAuthenticationState()
        val authorizeUri = generateCodeAuthorizeUri(openIDConfiguration, state)
        authenticator.promptLogin(context, authorizeUri, state, flow)
        loginResultHandler = AuthenticationServiceImplPromptAuthenticationClosure2(deferred, this)
        deferred.invokeOnCompletion(AuthenticationServiceImplPromptAuthenticationClosure3(this))
        // Suspends until the login outcome completes the deferred through the handler set above.
        return deferred.await()
    }

    override fun registerOnLogoutInterceptor(interceptor: OnPreLogoutInterceptor) {
        onPreLogoutInterceptors.add(interceptor)
    }

    override fun registerOnPreLoginInterceptor(interceptor: OnPreLoginInterceptor) {
        onPreLoginInterceptors.add(interceptor)
    }

    override suspend fun removeAccessToken() {
        withContext(ElriDexDispatchers.IO) {
            try {
                ElriDexLogger.debug(TAG(), message = AuthenticationServiceImplRemoveAccessTokenClosure2x1)

                ElriDexLogger.warn(TAG(), message = AuthenticationServiceImplRemoveAccessTokenClosure2x2)
            } catch (error: Throwable) {
                ElriDexLogger.error(
                    TAG(),
                    error,
                    AuthenticationServiceImplRemoveAccessTokenClosure2x3,
                )
            }
        }
    }

    /**
     * Tries the stored token first; when there is none, or the callback returns null with it, the
     * callback runs once more with a freshly refreshed token.
     */
    override suspend fun <T> withAccessToken(function: suspend (accessToken: String?) -> T?): T? {
        // If that deferred ended exceptionally or was cancelled, await throws here before any
        // token is read.
        loginDeferred?.await() // wait for a login flow that is still open before requesting the access token
        tokenManager.accessToken()?.let {
            ElriDexLogger.info(TAG(), message = AuthenticationServiceImplWithAccessTokenClosure2x1)
            val result = function(it)
            if (result != null) return result
        }
        ElriDexLogger.info(TAG(), message = AuthenticationServiceImplWithAccessTokenClosure3x1)
        return function(tokenRefreshDelegate.refreshAccessToken())
    }

    override suspend fun <T> withAuthenticatedUser(
        context: Context?,
        function: suspend (accessToken: AccessToken?) -> T?
    ): T? {
        return try {
            // The outcome of the prompt is ignored; with a null context an unauthenticated caller
            // still goes on to withAccessToken.
            if (!isUserAuthenticated() && context != null) {
                promptAuthentication(context)
            }

            withAccessToken(AuthenticationServiceImplWithAuthenticatedUserClosure2(function))
        } catch (error: Throwable) {
            // Every failure, including one from the login prompt, reaches the caller converted to
            // an AppError.
            throw AppError.toAppError(error)
        }
    }

    override suspend fun <T> withOptionalAuthenticatedUser(
        context: Context?,
        function: suspend (accessToken: AccessToken?) -> T?
    ): T? {
        // Unauthenticated callers get null immediately, without any token lookup or login prompt.
        return if (isUserAuthenticated()) {
            withAuthenticatedUser(context, function)
        } else {
            function(null)
        }
    }

    private suspend fun finishLoginFlow(result: LoginPromptResult) {
        // The stored state is removed before the handler runs, so a later onLoginResult cannot
        // reuse it.
        tokenManager.removeStoredAuthenticationState()
        loginResultHandler?.invoke(result)
    }

    private fun generateCodeAuthorizeUri(
        configuration: OpenIDConfiguration,
        authenticationState: AuthenticationState,
    ): Uri {
        val oauthConfiguration = authenticationProvider.configuration
        // Authorization-code request with PKCE; scopes are joined with spaces, for example
        // ["openid","profile"] becomes "openid profile".
        val uriBuilder = Uri.parse(configuration.authorizationEndpoint).buildUpon()
            .appendQueryParameter("redirect_uri", oauthConfiguration.redirectUri.toString())
            .appendQueryParameter("client_id", oauthConfiguration.clientId)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("prompt", "login") // Forces the user to log in again even when a session is still active

            .appendQueryParameter("state", authenticationState.state)
            .appendQueryParameter("nonce", authenticationState.nonce)
            .appendQueryParameter("scope", oauthConfiguration.scopes.joinToString(" "))
            .appendQueryParameter("code_challenge", authenticationState.codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
        return uriBuilder.build()
    }

    /**
     * A missing expires_in falls back to 60 * 60 = 3600 seconds.
     */
    private fun getDefaultTokenExpiryTime(expiryTime: Long?): Long {
        return expiryTime ?: 60 * 60
    }

    private fun initialAuthState(): AuthenticationService.AuthState = if (isUserAuthenticated()) AuthenticationService.AuthState.LoggedIn else AuthenticationService.AuthState.LoggedOut

    private suspend fun getOpenIDConfiguration(): OpenIDConfiguration {
        // Only a deferred that is still active is awaited; a finished one falls through to a new
        // network fetch.
        openIDConfiguration?.let { return it }
        openIDConfigurationDeferred?.let { deferred ->
            if (deferred.isActive) {
                ElriDexLogger.info(deferred.TAG(), message = AuthenticationServiceImplGetOpenIDConfigurationClosure3x1)
                return deferred.await()
            }
        }
        ElriDexLogger.info(TAG(), message = AuthenticationServiceImplGetOpenIDConfigurationClosure3x2)
        val deferred = CompletableDeferred<OpenIDConfiguration>()
        try {
            val response = authenticationProvider.api.getOpenIDConfiguration()
            val body = response.body()
            // A failed response or an empty body throws, so neither the cache nor
            // openIDConfigurationDeferred is set.
            if (!response.isSuccessful || body == null) {
                throw AuthenticationError.OpenIDConfigurationError(
                    "Could not get open ID configuration. Response message: ${response.message()}, Response body: ${response.body()}",
                )
            }
            openIDConfiguration = body
            deferred.complete(body)
        } finally {
            // Calling cancel on a deferred that is already completed has no effect, so a
            // successful result stays readable by the await below.
            deferred.cancel()
        }
        openIDConfigurationDeferred = deferred
        return deferred.await()
    }

    private suspend fun getRSAPublicKey(
        openIDConfiguration: OpenIDConfiguration,
        loginTokenSigningKeyId: String?,
    ): RSAPublicKey {
        ElriDexLogger.info(TAG(), message = AuthenticationServiceImplGetRSAPublicKeyClosure2)
        // The cached key is returned whatever kid is requested, so only the first successful fetch
        // picks a key.
        rsaPublicKey?.let {
            ElriDexLogger.info(TAG(), message = AuthenticationServiceImplGetRSAPublicKeyClosure3x1)
            return it
        }

        rsaPublicKeyDeferred?.let { deferred ->
            if (deferred.isActive) {
                ElriDexLogger.info(deferred.TAG(), message = AuthenticationServiceImplGetRSAPublicKeyClosure4x1)
                return deferred.await()
            }
        }

        ElriDexLogger.info(TAG(), message = AuthenticationServiceImplGetRSAPublicKeyClosure4x2)
        // An empty or failed JWKS response throws before the try, leaving the deferred unfinished
        // and not stored.
        return CompletableDeferred<RSAPublicKey>().also { deferred ->
            val response = authenticationProvider.api.getJwks(openIDConfiguration.jwksUri)
            val body = response.body()
            if (!response.isSuccessful || body == null || body.keys.isEmpty()) {
                throw AuthenticationError.PublicKeyError(
                    message = "Jwks uri was unavailable or no keys are present. Response: ${response.message()}",
                )
            }
            try {
                // If we have the signing key id for the token (from the token's header),
                // use the key with the matching kid
                val jwk = loginTokenSigningKeyId?.let { signingKeyId ->
                    body.keys.firstOrNull { key ->
                        key.kid == signingKeyId
                    }
                }
                // If the token did not have a kid, or we could not find a matching kid in the JWKS,
                // then use the key at index 1
                ?: body.keys.getOrNull(1)
                // If there was no JWK at index 1, fall back to using the key at index 0
                ?: body.keys[0]

                // n and e are base64url modulus and exponent; signum 1 makes each BigInteger
                // positive even when its top byte is 0x80 or higher.
                val publicKey: RSAPublicKey = KeyFactory.getInstance("RSA").generatePublic(
                    RSAPublicKeySpec(
                        BigInteger(1, Base64.decode(jwk.n, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)),
                        BigInteger(1, Base64.decode(jwk.e, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)),
                    ),
                ) as RSAPublicKey
                // Cached before the deferred completes so that later calls take the fast path at
                // the top.
                rsaPublicKey = publicKey
                deferred.complete(publicKey)
            } catch (error: InvalidKeySpecException) {
                // Both key-building failures complete the deferred exceptionally and then rethrow,
                // so callers awaiting it see the same error.
                AuthenticationError.PublicKeyError("Invalid public key", error).also {
                    deferred.completeExceptionally(it)
                    throw it
                }
            } catch (error: NoSuchAlgorithmException) {
                AuthenticationError.PublicKeyError("Invalid algorithm to generate key", error).also {
                    deferred.completeExceptionally(it)
                    throw it
                }
            }
            rsaPublicKeyDeferred = deferred
        }.await()
    }

    private fun getSigningKeyIdFromToken(token: String): String? {
        return try {
            // A JWT's header is the first dot-separated segment; for example, "h.p.s" yields "h",
            // which is decoded and parsed for its kid.
            token.split(".").firstOrNull()?.let { encoded ->
                Base64.decode(encoded, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING).toString(Charsets.UTF_8)
            }?.let { header ->
                loginTokenJsonAdapter.fromJson(header)
            }
        } catch (error: Throwable) {
            // Any decode or parse failure is logged and treated as a token without a kid, so key
            // selection falls back to index 1 and then index 0.
            ElriDexLogger.error(TAG(), message = AuthenticationServiceImplGetSigningKeyIdFromTokenClosure2(error))
            null
        }?.kid
    }

    private suspend fun onLoginSuccessful(accessToken: String, expiryTime: Long, refreshToken: String?) {
        // Runs before anything is stored, and a veto throws a plain Exception that onLoginResult
        // reports as an Error result.
        onPreLoginInterceptors.forEach { interceptor ->
            if (!interceptor.onPreHandleLogin(accessToken = AccessToken(accessToken))) {
                throw Exception()
            }
        }
        // Order: login country, tokens, authenticator, then finishLoginFlow resolves the waiting
        // prompt, and finally LoggedIn is emitted.
        authenticationProvider.registerLoginCountry()
        setAccessTokens(accessToken, expiryTime, refreshToken)
        authenticator.postLoggedIn()

        finishLoginFlow(LoginPromptResult.UserSuccessful)
        mutableAuthStateProvider.tryEmit(AuthenticationService.AuthState.LoggedIn)
    }

    private suspend fun setAccessTokens(accessToken: String, expiryTime: Long, refreshToken: String?) {
        // Subtracts a 60 second margin from the value passed in; for example, expires_in 3600 is
        // stored with expiresAt 3540.
        tokenManager.storeAccessToken(accessToken, expiresAt = expiryTime - 60)
        tokenManager.storeRefreshToken(refreshToken)
    }

    private fun verifyResponse(
        response: Uri,
        authenticationState: AuthenticationState,
    ) {
        // A missing state parameter gives null, which never equals the stored state and so fails
        // the check.
        val receivedState = response.getQueryParameter("state")
        if (authenticationState.state != receivedState) {
            throw AuthenticationError.StateError(
                message = "State mismatch. To protect from cross site requests, the operation is aborted.",
            )
        }
    }

    private suspend fun verifyToken(
        openIDConfiguration: OpenIDConfiguration,
        authenticationState: AuthenticationState,
        loginToken: String?
    ) {
        // A null ID token fails before the try, so it surfaces as a TokenResponseError and not as
        // a verification error.
        val token = loginToken ?: throw AuthenticationError.TokenResponseError(
            message = "Could not verify token response from the server. ID token is null.",
        )
        try {
            // Network time is read once, so every time-based claim is judged against that single
            // instant with 30 seconds of tolerance.
            val currentTime = NtpTime.getTime()
            val parserBuilder = Jwts.parserBuilder()
                .require("nonce", authenticationState.nonce)
                .requireIssuer(openIDConfiguration.issuer)
                .setClock { Date(currentTime) }
                .setAllowedClockSkewSeconds(30)
            // The kid from the token header picks the key to verify with, unless a key is already
            // cached.
            val signingKeyId = getSigningKeyIdFromToken(token)
            val rsaPublicKey = getRSAPublicKey(
                openIDConfiguration = openIDConfiguration,
                loginTokenSigningKeyId = signingKeyId,
            )
            // parseClaimsJws requires a signed token and checks the signature, the nonce claim and
            // the issuer. A mismatch on any of them throws.
            parserBuilder.setSigningKey(rsaPublicKey).build().parseClaimsJws(token)
        } catch (error: Throwable) {
            // Any failure here, including fetching the key, is wrapped so onLoginResult reports
            // one consistent error type.
            throw AuthenticationError.JWTSVerificationError("JWTS verification failed", error)
        }
    }


    companion object
}
