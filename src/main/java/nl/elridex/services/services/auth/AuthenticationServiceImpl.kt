/*
 * Runs an OpenID Connect authorization-code login with PKCE, stores the resulting tokens and
 * publishes whether the user is logged in. promptAuthentication builds the authorize URI and hands
 * it to the Authenticator, then suspends until onLoginResult or onLoginCanceled completes the
 * pending login through loginResultHandler. onLoginResult checks the returned state, exchanges the
 * code for tokens, verifies the ID token signature against a key from the JWKS endpoint, and
 * stores the tokens. withAccessToken and its wrappers wait for any running login, then hand
 * callers a stored or refreshed access token. The OpenID configuration and public key are cached
 * in memory until logout or clearInMemoryConfigurations.
 */
package nl.elridex.services.services.auth

import android.content.Context
import android.net.Uri
import android.util.Base64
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
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import nl.elridex.core.dispatchers.ElriDexDispatchers
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AuthenticationError.JWTSVerificationError
import nl.elridex.core.errors.AuthenticationError.OpenIDConfigurationError
import nl.elridex.core.errors.AuthenticationError.PublicKeyError
import nl.elridex.core.errors.AuthenticationError.StateError
import nl.elridex.core.errors.AuthenticationError.TokenResponseError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.core.utils.ApplicationState
import nl.elridex.services.services.auth.AuthenticationService.AuthState
import nl.elridex.services.services.auth.authenticationServiceDelegates.TokenRefreshDelegate
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.auth.model.OpenIDConfiguration
import nl.elridex.services.services.auth.time.NtpTime
import nl.elridex.services.services.preferences.PreferenceService

@Suppress("TooManyFunctions")
internal class AuthenticationServiceImpl(
    private val tokenManager: TokenManager,
    private val authenticator: Authenticator,
    private val authenticationProvider: AuthenticationProvider,
    private val moshi: Moshi,
    private val preferenceService: PreferenceService,
    private val applicationState: MutableStateFlow<ApplicationState>
) : AuthenticationService {

    companion object {
        const val CODE_VERIFIER_LENGTH = 86
        const val STATE_VERIFIER_LENGTH = 22
        /**
         * Base64url without padding or line breaks, which is the encoding of JWK key parts and JWT
         * segments, so it is also used below to decode the modulus, exponent and token header.
         */
        const val PKCE_BASE64_ENCODE_SETTINGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        const val DEFAULT_TOKEN_EXPIRY_SECONDS = 60 * 60L // 1 hour
        const val DEBUG_TOKEN_EXPIRY_SECONDS = 70L
    }

    /**
     * In-memory caches filled on first successful fetch; both are reset by
     * clearInMemoryConfigurations, so the next call fetches them again.
     */
    private var openIDConfiguration: OpenIDConfiguration? = null
    private var rsaPublicKey: RSAPublicKey? = null
    private val onPreLoginInterceptors: MutableList<OnPreLoginInterceptor> = mutableListOf()
    private val onPreLogoutInterceptors: MutableList<OnPreLogoutInterceptor> = mutableListOf()

    /**
     * Holds the deferred of an earlier fetch so that a later caller can await it while it is still
     * active instead of starting a second request.
     */
    private var openIDConfigurationDeferred: CompletableDeferred<OpenIDConfiguration>? = null
    private var rsaPublicKeyDeferred: CompletableDeferred<RSAPublicKey>? = null

    private val tokenRefreshDelegate: TokenRefreshDelegate

    /**
     * Replay of one lets a new collector get the latest state at once, and DROP_OLDEST means
     * tryEmit never fails for lack of buffer space, so the non-suspending emits below always take
     * effect.
     */
    private val mutableAuthStateProvider = MutableSharedFlow<AuthState>(
        replay = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    override val authState: Flow<AuthState> = mutableAuthStateProvider

    /**
     * The delegate receives lambdas instead of values, so the token endpoint is only looked up
     * from the configuration when a refresh actually runs.
     */
    init {
        tokenRefreshDelegate = TokenRefreshDelegate(
            tokenManager = tokenManager,
            preferenceService = preferenceService,
            applicationState = applicationState,
            authenticationProvider = authenticationProvider,
            tokenEndpoint = { getOpenIDConfiguration().tokenEndpoint },
            onTokenResponse = { setAccessTokens(it.accessToken, getDefaultTokenExpiryTime(it.expiresIn), it.refreshToken) },
            isUserAuthenticated = ::isUserAuthenticated,
        )
        authenticationProvider.registerLoginCountryIfUserIsAlreadyLoggedIn(isUserAuthenticated())
        // The first state comes from whether a refresh token is already stored, so collectors see
        // LoggedIn right after restart for a user who logged in before.
        mutableAuthStateProvider.tryEmit(getInitialAuthState())
    }

    /**
     * Set only while promptAuthentication waits; onLoginResult and finishLoginFlow invoke it to
     * complete loginDeferred, and it clears itself after one use.
     */
    private var loginResultHandler: ((LoginPromptResult) -> Unit)? = null
    /**
     * Non-null while a login prompt is pending; withAccessToken awaits it so token calls wait
     * until the login finishes.
     */
    private var loginDeferred: CompletableDeferred<LoginPromptResult>? = null

    override fun registerOnPreLoginInterceptor(interceptor: OnPreLoginInterceptor) {
        onPreLoginInterceptors.add(interceptor)
    }

    override fun registerOnLogoutInterceptor(interceptor: OnPreLogoutInterceptor) {
        onPreLogoutInterceptors.add(interceptor)
    }

    override suspend fun invalidateRefreshToken() {
        withContext(ElriDexDispatchers.IO) {
            try {
                ElriDexLogger.debug(TAG()) { "Removing refresh token" }
                ElriDexLogger.warn(TAG()) { "Tried to invalidate refresh token on a non debuggable app." }
            } catch (ex: Throwable) {
                ElriDexLogger.error(TAG(), ex) { "Failed to invalidate refresh token" }
            }
        }
    }

    override suspend fun removeAccessToken() {
        withContext(ElriDexDispatchers.IO) {
            try {
                ElriDexLogger.debug(TAG()) { "Removing access token" }
                ElriDexLogger.warn(TAG()) { "Tried to invalidate access token on a non debuggable app." }
            } catch (ex: Throwable) {
                ElriDexLogger.error(TAG(), ex) { "Failed to remove access token" }
            }
        }
    }

    /**
     * Logged in means a refresh token is stored, even if the access token has expired, because the
     * refresh delegate can obtain a new access token from it.
     */
    override fun isUserAuthenticated(): Boolean = tokenManager.refreshTokenSync() != null

    /**
     * If a pending login fails, the await rethrows that failure, so no action runs.
     */
    override suspend fun <T> withAccessToken(action: suspend ((accessToken: String) -> T)): T {
        loginDeferred?.await()
        val accessToken = tokenManager.accessToken()
        if (accessToken != null) {
            ElriDexLogger.info(TAG()) { "With access token called: access token valid" }
            // A null result is handled like an expired token: the code falls through, refreshes
            // and calls the action a second time with the new token.
            val result = action(accessToken)
            if (result != null) {
                return result
            }
        }
        ElriDexLogger.info(TAG()) { "With access token called: access token expired" }
        // Reached when no stored access token is returned or the first call returned null; for
        // example with no stored access token the action runs once, with the token from
        // refreshAccessToken.
        return action(tokenRefreshDelegate.refreshAccessToken())
    }

    override suspend fun <T> withAuthenticatedUser(
        context: Context?,
        action: suspend ((accessToken: AccessToken) -> T)
    ): T = try {
        // The login prompt is only shown when there is a context to show it from; without one the
        // call goes straight on, and the token lookup or refresh decides the outcome.
        if (!isUserAuthenticated() && context != null) {
            promptAuthentication(context)
        }
        withAccessToken { action(AccessToken(it)) }
    } catch (e: Throwable) {
        // Every failure, including login errors and refresh errors, leaves this method as an
        // AppError.
        throw AppError.toAppError(e)
    }

    /**
     * An anonymous user gets the action with null and is never prompted; a logged-in user goes
     * through the same token handling as withAuthenticatedUser.
     */
    override suspend fun <T> withOptionalAuthenticatedUser(
        context: Context?,
        action: suspend ((accessToken: AccessToken?) -> T)
    ) = if (isUserAuthenticated()) {
        withAuthenticatedUser(context, action)
    } else {
        action(null)
    }

    /**
     * The action runs only for a logged-in user and inside withAccessToken, so a missing access
     * token is refreshed first; errors go to onFailure instead of being thrown.
     */
    override suspend fun doOnOptionalTokenRefresh(
        unauthenticatedAction: suspend () -> Unit,
        onFailure: (err: Throwable) -> Unit
    ) {
        try {
            if (isUserAuthenticated()) {
                withAccessToken { unauthenticatedAction() }
            }
        } catch (err: Throwable) {
            onFailure(err)
        }
    }

    /**
     * Suspends until the login flow completes through onLoginResult or onLoginCanceled, and throws
     * the exception carried by a LoginPromptResult.Error.
     */
    override suspend fun promptAuthentication(context: Context, flow: AuthenticationFlow): LoginPromptResult {
        val deferred = CompletableDeferred<LoginPromptResult>()

        // Stored before any network work so that withAccessToken calls made in the meantime wait
        // for this login.
        this.loginDeferred = deferred

        val configuration = getOpenIDConfiguration()
        // The state holds the state, nonce, code challenge and code verifier for this attempt;
        // onLoginResult later checks the response against it and sends the verifier when
        // exchanging the code.
        val authenticationState = tokenManager.createAuthenticationState()

        val authorizeUri = configuration.generateCodeAuthorizeUri(authenticationState)
        authenticator.promptLogin(context, authorizeUri, authenticationState, flow)

        // Completing the deferred is what resumes the await at the end of this method; an error
        // result completes it exceptionally.
        this.loginResultHandler = { result ->
            if (result is LoginPromptResult.Error) {
                deferred.completeExceptionally(result.ex)
            } else {
                deferred.complete(result)
            }
            this.loginResultHandler = null
        }

        // Runs on success, failure and cancellation alike, so no stale handler or deferred is left
        // for the next login.
        deferred.invokeOnCompletion {
            this.loginResultHandler = null
            this.loginDeferred = null
        }

        return deferred.await()
    }

    /**
     * A cached configuration is returned directly, then an active earlier request is awaited, and
     * only otherwise is a new request made; a failed request throws OpenIDConfigurationError and
     * caches nothing.
     */
    private suspend fun getOpenIDConfiguration(): OpenIDConfiguration {
        openIDConfiguration?.let { return it }

        openIDConfigurationDeferred?.takeIf { it.isActive }?.run {
            ElriDexLogger.info(TAG()) { "Job already active: start awaiting running job" }
            return await()
        }

        ElriDexLogger.info(TAG()) { "Starting new job to obtain configuration" }
        val setOpenIDConfigurationDeferred = CompletableDeferred<OpenIDConfiguration>()
        try {
            val response = authenticationProvider.api.getOpenIDConfiguration()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                openIDConfiguration = body
                setOpenIDConfigurationDeferred.complete(body)
            } else {
                throw OpenIDConfigurationError(
                    "Could not get open ID configuration. " +
                        "Response message: ${response.message()}, Response body: ${response.body()}"
                )
            }
        } finally {
            setOpenIDConfigurationDeferred.cancel()
        }
        openIDConfigurationDeferred = setOpenIDConfigurationDeferred

        return setOpenIDConfigurationDeferred.await()
    }

    /**
     * Resolves the key that verifies ID tokens, using the same order as getOpenIDConfiguration:
     * cached key, active earlier request, then a fresh JWKS download.
     */
    private suspend fun getRSAPublicKey(configuration: OpenIDConfiguration, kid: String?): RSAPublicKey {
        ElriDexLogger.info(TAG()) { "Start obtaining key" }
        rsaPublicKey?.let {
            ElriDexLogger.info(TAG()) { "Key present" }
            return it
        }

        rsaPublicKeyDeferred?.takeIf { it.isActive }?.run {
            ElriDexLogger.info(TAG()) { "Job already active: start awaiting running job" }
            return await()
        }

        ElriDexLogger.info(TAG()) { "Starting new job to obtain public key" }
        val setRSAPublicKeyDeferred = CompletableDeferred<RSAPublicKey>()
        val jwksUri = configuration.jwksUri

        val response = authenticationProvider.api.getJwks(jwksUri)
        val body = response.body()

        if (response.isSuccessful && body != null && body.keys.isNotEmpty()) {
            try {
                // With a kid from the token header, the key with that id is used; a kid of null or
                // one not found in the set falls back to a key chosen by position.
                val key = kid?.let { keyId -> body.keys.firstOrNull { it.kid == keyId } }
                    ?: body.keys.getOrNull(1)
                    ?: body.keys[0]

                // The modulus n and exponent e are unsigned big-endian numbers, so signum 1 keeps
                // them positive even when the top bit of the first byte is set.
                val keySpec = RSAPublicKeySpec(
                    BigInteger(1, Base64.decode(key.n, PKCE_BASE64_ENCODE_SETTINGS)),
                    BigInteger(1, Base64.decode(key.e, PKCE_BASE64_ENCODE_SETTINGS))
                )
                val keyFactory = KeyFactory.getInstance("RSA")
                val publicKey = keyFactory.generatePublic(keySpec) as RSAPublicKey
                rsaPublicKey = publicKey

                setRSAPublicKeyDeferred.complete(publicKey)
            } catch (e: InvalidKeySpecException) {
                val ex = PublicKeyError("Invalid public key", e)
                setRSAPublicKeyDeferred.completeExceptionally(ex)
                throw ex
            } catch (e: NoSuchAlgorithmException) {
                val ex = PublicKeyError("Invalid algorithm to generate key", e)
                setRSAPublicKeyDeferred.completeExceptionally(ex)
                throw ex
            }
        } else {
            throw PublicKeyError("Jwks uri was unavailable or no keys are present. Response: ${response.message()}")
        }

        this.rsaPublicKeyDeferred = setRSAPublicKeyDeferred
        return setRSAPublicKeyDeferred.await()
    }

    /**
     * Interceptors run first and any one of them can veto the logout; the veto throws, is caught
     * below and turns into LogoutPromptResult.Error without touching the tokens.
     */
    override suspend fun logout() = withContext(Dispatchers.IO) {
        try {
            onPreLogoutInterceptors.forEach {
                if (!it.onPreHandleLogout()) {
                    throw kotlin.Exception()
                }
            }
            // Tokens are removed before LoggedOut is emitted, so collectors reacting to the new
            // state already see isUserAuthenticated return false.
            tokenManager.removeTokens()
            authenticator.postLoggedOut()
            mutableAuthStateProvider.tryEmit(AuthState.LoggedOut)

            clearInMemoryConfigurations()
            authenticationProvider.clearLoginCountry()
            LogoutPromptResult.UserSuccessful
        } catch (ex: Throwable) {
            ElriDexLogger.warn(TAG(), ex) { "Logout failed to call the user api service." }
            LogoutPromptResult.Error
        }
    }

    override fun clearInMemoryConfigurations() {
        openIDConfiguration = null
        rsaPublicKey = null
    }

    /**
     * Handles the redirect back from the authorization server; failures are not thrown but passed
     * to the pending login through loginResultHandler and logged.
     */
    override suspend fun onLoginResult(context: Context, loginResultUri: Uri, loginState: AuthenticationState?) =
        try {
            val code = loginResultUri.getQueryParameter("code")
                ?: throw StateError("No code was received by the server. The operation could not be completed.")

            // The state passed in wins; otherwise the state stored by the token manager is used,
            // which covers the case where the in-memory state of the prompt is no longer
            // available.
            val verifiedState = loginState ?: tokenManager.getStoredAuthenticationState()
                ?: throw StateError(
                    "Authentication state got lost somewhere. " +
                        "This is required to check the response received by the server. The operation is aborted."
                )

            verifyResponse(loginResultUri, verifiedState)

            val configuration = getOpenIDConfiguration()
            val config = authenticationProvider.configuration
            // The code verifier sent here must match the code_challenge sent in the authorize URI,
            // otherwise the server rejects the exchange.
            val tokenResponseJson = authenticationProvider.api.getToken(
                configuration.tokenEndpoint,
                code,
                config.redirectUri.toString(),
                verifiedState.codeVerifier,
                config.clientId
            )

            val body = tokenResponseJson.body()

            if (tokenResponseJson.isSuccessful && body != null) {
                verifyToken(configuration, verifiedState, body.idToken)
                // The token response's expiresIn is passed on in seconds, with one hour used when
                // it is absent.
                onLoginSuccessful(body.accessToken, getDefaultTokenExpiryTime(body.expiresIn), body.refreshToken)
            } else {
                throw TokenResponseError(
                    "Could not get token response from the server. " +
                        "Response message: ${tokenResponseJson.message()}, Response body: ${tokenResponseJson.body()}"
                )
            }
        } catch (ex: Throwable) {
            // Completing the pending login exceptionally here makes promptAuthentication throw the
            // same error.
            loginResultHandler?.invoke(LoginPromptResult.Error(ex))
            ElriDexLogger.error(TAG(), ex) { "Login result could not be processed successfully." }
        }

    /**
     * Interceptors may veto the login before anything is stored; the thrown exception is caught in
     * onLoginResult and reported as a login error.
     */
    private suspend fun onLoginSuccessful(accessToken: String, expiryTime: Long, refreshToken: String?) {
        onPreLoginInterceptors.forEach {
            if (!it.onPreHandleLogin(AccessToken(accessToken))) {
                throw kotlin.Exception()
            }
        }
        authenticationProvider.registerLoginCountry()

        setAccessTokens(accessToken, expiryTime, refreshToken)
        authenticator.postLoggedIn()
        // The waiting prompt resumes before LoggedIn is emitted, and the tokens are already stored
        // by then, so withAccessToken calls released by the login find them.
        finishLoginFlow(LoginPromptResult.UserSuccessful)
        mutableAuthStateProvider.tryEmit(AuthState.LoggedIn)
    }

    override suspend fun onLoginCanceled() {
        finishLoginFlow(LoginPromptResult.UserCancelled)
    }

    private suspend fun setAccessTokens(accessToken: String, expiryTime: Long, refreshToken: String?) {
        // With the default expiry of 3600 seconds, the access token is stored as valid for 3540
        // seconds.
        tokenManager.storeAccessToken(accessToken, expiryTime - 60) // Stored with a 60 second margin before actual expiry.
        tokenManager.storeRefreshToken(refreshToken)
    }

    private fun verifyResponse(loginResultUri: Uri, loginState: AuthenticationState) {
        val receivedState = loginResultUri.getQueryParameter("state")

        // The state sent in the authorize URI must come back unchanged; a missing state parameter
        // is a mismatch as well.
        if (loginState.state != receivedState) {
            throw StateError("State mismatch. To protect from cross site requests, the operation is aborted.")
        }
    }

    private suspend fun verifyToken(configuration: OpenIDConfiguration, loginState: AuthenticationState, idToken: String?) {
        if (idToken == null) throw TokenResponseError("Could not verify token response from the server. ID token is null.")

        try {
            // Token times are checked against NTP time instead of the device clock, so a wrongly
            // set phone clock does not reject or accept tokens; 30 seconds of skew is allowed.
            val currentTime = NtpTime.getTime().toLong()
            val jws = Jwts.parser()
                .require("nonce", loginState.nonce)
                .requireIssuer(configuration.issuer)
                .setClock { Date(currentTime) }
                .setAllowedClockSkewSeconds(30L)

            val key = getSigningKeyIdFromToken(idToken)
            val publicKey = getRSAPublicKey(configuration, key)

            // Throws when the signature, nonce, issuer or time checks fail; the catch wraps every
            // such failure, key lookup errors included, in JWTSVerificationError.
            jws.setSigningKey(publicKey).build().parseClaimsJws(idToken)
        } catch (e: Throwable) {
            throw JWTSVerificationError("JWTS verification failed", e)
        }
    }

    /**
     * A JWT has the form header.payload.signature, so the first segment decoded from base64url is
     * the JSON header that carries the key id.
     */
    private fun getSigningKeyIdFromToken(idToken: String): String? {
        return try {
            val split = idToken.split(".")
            String(Base64.decode(split.first(), PKCE_BASE64_ENCODE_SETTINGS))
                .let { loginTokenJsonAdapter.fromJson(it) }
                ?.kid
        } catch (t: Throwable) {
            ElriDexLogger.error(TAG()) { "Failed to key signing key from token $t" }
            // A header that cannot be read yields null instead of failing, and getRSAPublicKey
            // then falls back to picking a key without an id.
            null
        }
    }

    private fun getDefaultTokenExpiryTime(expiresIn: Long?): Long {
        return expiresIn ?: DEFAULT_TOKEN_EXPIRY_SECONDS
    }

    private fun getInitialAuthState(): AuthState {
        return if (isUserAuthenticated()) AuthState.LoggedIn else AuthState.LoggedOut
    }

    /**
     * The stored state is removed before the result is delivered, so a later redirect cannot reuse
     * it; with no pending prompt the result is simply dropped.
     */
    private suspend fun finishLoginFlow(result: LoginPromptResult) {
        tokenManager.removeStoredAuthenticationState()
        loginResultHandler?.let { it(result) }
    }

    /**
     * Builds the authorization request: prompt=login asks the server to authenticate the user
     * again, scopes are space-separated as OpenID Connect expects, and S256 states that the code
     * challenge is a SHA-256 hash of the code verifier.
     */
    private fun OpenIDConfiguration.generateCodeAuthorizeUri(authenticationState: AuthenticationState): Uri {
        val config = authenticationProvider.configuration

        return Uri.parse(authorizationEndpoint).buildUpon()
            .appendQueryParameter("redirect_uri", config.redirectUri.toString())
            .appendQueryParameter("client_id", config.clientId)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("prompt", "login")
            .appendQueryParameter("state", authenticationState.state)
            .appendQueryParameter("nonce", authenticationState.nonce)
            .appendQueryParameter("scope", config.scopes.joinToString(" "))
            .appendQueryParameter("code_challenge", authenticationState.codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
    }

    /**
     * Built once from the injected Moshi instance and used only to read the key id from ID token
     * headers.
     */
    private val loginTokenJsonAdapter = moshi.adapter(LoginToken::class.java)
}
