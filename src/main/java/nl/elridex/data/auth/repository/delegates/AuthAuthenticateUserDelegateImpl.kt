/*
 * Runs an OpenID Connect authorization-code login with a PKCE challenge. startAuthentication
 * registers a fresh deferred, builds the authorize URI from the discovered configuration and a new
 * authentication state, and hands them to the caller's startUri. When the redirect comes back,
 * onLoginCompleted checks the state parameter and exchanges the code for tokens. It then verifies
 * the ID token's signature, nonce and issuer against NTP time, runs the login interceptors and
 * stores the tokens. The outcome is reported through completeLoginDeferredWith rather than
 * returned, whether that is success, cancellation or any caught error.
 */
package nl.elridex.data.auth.repository.delegates

import android.net.Uri
import android.util.Base64

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Moshi

import io.jsonwebtoken.Jwts

import java.util.Date

import kotlinx.coroutines.CompletableDeferred

import nl.elridex.core.auth.AccessToken
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.data.auth.model.OpenIDConfiguration
import nl.elridex.data.auth.model.TokenResponseJson
import nl.elridex.data.auth.utils.AuthConfigProvider
import nl.elridex.data.auth.utils.AuthTokenUtilsKt.getDefaultTokenExpiryTime
import nl.elridex.data.auth.utils.IdentityApiProvider
import nl.elridex.data.auth.utils.NtpTime
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.model.auth.AuthenticationState
import nl.elridex.domain.model.auth.LoginPromptResult
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.TokenRepo

import retrofit2.Response

@Suppress("TooManyFunctions") // Private functions are part of a larger function that is split in pieces
internal class AuthAuthenticateUserDelegateImpl(
    private val authStateDelegate: AuthStateDelegate,
    private val authOpenIdDelegate: AuthOpenIdDelegate,
    private val authRsaPublicKeyDelegate: AuthRsaPublicKeyDelegate,
    private val authInterceptorDelegate: AuthInterceptorDelegate,
    private val tokenRepo: TokenRepo,
    private val countrySelectionRepo: CountrySelectionRepo,
    private val authenticationProvider: AuthConfigProvider,
    private val identityApiProvider: IdentityApiProvider,
    private val moshi: Moshi,
    private val updateLoginDeferred: (CompletableDeferred<LoginPromptResult>) -> Unit,
    private val completeLoginDeferredWith: (LoginPromptResult) -> Unit
) : AuthAuthenticateUserDelegate {

    /**
     * Built once and used only to read the signing key id from an ID token header.
     */
    private val loginTokenJsonAdapter: JsonAdapter<LoginToken> = moshi.adapter(LoginToken::class.java)

    /**
     * The deferred is registered through updateLoginDeferred before any network work, so a result
     * completed later belongs to this attempt; startUri also receives it so the caller can await
     * the outcome.
     */
    override suspend fun startAuthentication(startUri: suspend (Uri, AuthenticationState, CompletableDeferred<LoginPromptResult>) -> Unit) {
        val deferred = CompletableDeferred<LoginPromptResult>()
        updateLoginDeferred(deferred)

        val config: OpenIDConfiguration = authOpenIdDelegate.getOpenIDConfiguration()

        // Holds the state, nonce, code verifier and code challenge that are checked again in
        // onLoginCompleted.
        val authenticationState = tokenRepo.createAuthenticationState()
        val authUri = generateCodeAuthorizeUri(config, authenticationState)

        startUri(authUri, authenticationState, deferred)
    }

    override suspend fun onLoginCompleted(responseUri: Uri, originalAuthState: AuthenticationState?) {
        try {
            // A missing code throws here and is turned into a LoginPromptResult.Error by the catch
            // below.
            val code = responseUri.getQueryParameter("code")
                ?: throw AuthenticationError.StateError("No code was received by the server. The operation could not be completed.")

            // The state passed by the caller wins; the stored copy is only a fallback, and without
            // either the response cannot be checked.
            val authState = originalAuthState
                ?: tokenRepo.getStoredAuthenticationState()
                ?: throw AuthenticationError.StateError(
                    "Authentication state got lost somewhere. This is required to check the response received by the server. The operation is aborted.",
                )

            // The state check runs before the token exchange, so a mismatched response never
            // reaches the token endpoint.
            verifyResponse(responseUri, authState)
            val openIDConfiguration = authOpenIdDelegate.getOpenIDConfiguration()
            val serviceConfiguration = authenticationProvider.configuration
            // The codeVerifier must match the S256 codeChallenge sent in the authorize URI, or the
            // token endpoint will not issue tokens.
            val tokenResponse: Response<TokenResponseJson> = identityApiProvider.api.getToken(
                tokenEndpoint = openIDConfiguration.tokenEndpoint,
                code = code,
                redirectUri = serviceConfiguration.redirectUri.toString(),
                codeVerifier = authState.codeVerifier,
                clientId = serviceConfiguration.clientId,
            )

            val responseBody = tokenResponse.body()
            // Covers both a non-2xx status and a 2xx status with no parsable body.
            if (!tokenResponse.isSuccessful || responseBody == null) {
                throw AuthenticationError.TokenResponseError(
                    "Could not get token response from the server. Response message: ${tokenResponse.message()}, " +
                        "Response body: ${tokenResponse.body()}",
                )
            }

            // Only the ID token is verified here, and this happens before any token is stored or
            // the interceptors run.
            verifyToken(openIDConfiguration, authState, responseBody.idToken)

            onLoginSuccessful(
                responseBody.accessToken,
                getDefaultTokenExpiryTime(responseBody.expiresIn),
                responseBody.refreshToken,
            )
        } catch (e: Throwable) {
            completeLoginDeferredWith(LoginPromptResult.Error(e))
            ElriDexLogger.error(TAG, e) { "Login result could not be processed successfully." }
        }
    }

    override suspend fun onLoginCanceled() {
        finishLoginFlow(LoginPromptResult.UserCancelled)
    }

    @Throws(NotAllowedToLoginException::class)
    private suspend fun onLoginSuccessful(
        accessToken: String,
        expiryTime: Long,
        refreshToken: String,
    ) {
        // The interceptors see the access token before anything is persisted, so a refusal leaves
        // no tokens or country stored.
        val isAllowedToLogin = authInterceptorDelegate.getIsAllowedToLogin(AccessToken(accessToken))
        if (!isAllowedToLogin) {
            throw NotAllowedToLoginException()
        }

        // The order is country, tokens, login result, then the LoggedIn state, so awaiting code
        // sees stored tokens once it resumes.
        countrySelectionRepo.setCountryForAuthentication()
        tokenRepo.storeTokens(accessToken, expiryTime, refreshToken)
        finishLoginFlow(LoginPromptResult.UserSuccessful)
        authStateDelegate.updateAuthState(AuthState.LoggedIn)
    }

    private suspend fun finishLoginFlow(loginResult: LoginPromptResult) {
        // Clears the saved state so that a later redirect cannot be matched against it.
        tokenRepo.removeStoredAuthenticationState()
        completeLoginDeferredWith(loginResult)
    }

    private fun generateCodeAuthorizeUri(
        config: OpenIDConfiguration,
        authState: AuthenticationState,
    ): Uri {
        val serviceConfiguration = authenticationProvider.configuration
        // appendQueryParameter encodes each value; scopes are joined by spaces, so ["openid",
        // "profile"] becomes "openid profile".
        return Uri.parse(config.authorizationEndpoint).buildUpon()
            .appendQueryParameter("redirect_uri", serviceConfiguration.redirectUri.toString())
            .appendQueryParameter("client_id", serviceConfiguration.clientId)
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("prompt", "login")
            .appendQueryParameter("state", authState.state)
            .appendQueryParameter("nonce", authState.nonce)
            .appendQueryParameter("scope", serviceConfiguration.scopes.joinToString(" "))
            .appendQueryParameter("code_challenge", authState.codeChallenge)
            .appendQueryParameter("code_challenge_method", "S256")
            .build()
    }

    private fun verifyResponse(responseURI: Uri, authenticationState: AuthenticationState) {
        val stateParam = responseURI.getQueryParameter("state")
        // An absent state parameter reads as null and so fails the comparison against the stored
        // state.
        if (authenticationState.state != stateParam) {
            throw AuthenticationError.StateError(
                "State mismatch. To protect from cross site requests, the operation is aborted.",
            )
        }
    }

    private suspend fun verifyToken(
        openIDConfiguration: OpenIDConfiguration,
        authenticationState: AuthenticationState,
        idToken: String?,
    ) {
        if (idToken == null) {
            throw AuthenticationError.TokenResponseError(
                "Could not verify token response from the server. ID token is null.",
            )
        }

        try {
            // The time comes from NTP so that a skewed device clock does not break the expiry
            // checks, with 30 seconds of tolerance on either side.
            val currentDate = NtpTime.getTime()
            val jwtBuilder = Jwts.parser()
                .require("nonce", authenticationState.nonce)
                .requireIssuer(openIDConfiguration.issuer)
                .setClock { Date(currentDate) }
                .setAllowedClockSkewSeconds(30)
            // This may be null when the header cannot be read or has no kid, and is passed on as
            // null in that case.
            val keyId = getSigningKeyIdFromToken(idToken)
            val key = authRsaPublicKeyDelegate.getRSAPublicKey(openIDConfiguration, keyId)
            // Parsing checks the signature against the key along with the required nonce and
            // issuer and the time-based claims; any mismatch throws.
            jwtBuilder.setSigningKey(key).build().parse(idToken)
        } catch (error: Throwable) {
            throw AuthenticationError.JWTSVerificationError("JWTS verification failed", error)
        }
    }

    private fun getSigningKeyIdFromToken(idToken: String): String? {
        val kid = runCatching {
            // The JWT header is the first dot-separated segment, encoded as unpadded base64url.
            idToken.split(".").firstOrNull()?.let {
                String(Base64.decode(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING))
            }?.let {
                loginTokenJsonAdapter.fromJson(it)
            }?.kid
        }

        // A decoding or JSON failure is logged and yields null instead of stopping verification.
        kid.onFailure {
            ElriDexLogger.error(TAG) { "Failed to key signing key from token $it" }
        }

        return kid.getOrNull()
    }

    companion object {
        /**
         * Thrown by onLoginSuccessful and caught in onLoginCompleted, where it becomes an Error
         * result.
         */
        class NotAllowedToLoginException(
            override val message: String = "User is not allowed to login due to one or more pre-login interceptors returning false.",
        ) : Exception()

        /**
         * Only kid is declared, so other header fields are ignored, and a header without kid
         * parses to a null kid.
         */
        @JsonClass(generateAdapter = true)
        class LoginToken(val kid: String?)
    }
}
