/*
 * Runs TokenRefreshDelegate against a MockWebServer token endpoint, with tokens held in memory. On
 * success the delegate does four things. It posts the stored refresh token as a refresh_token
 * grant, returns the new access token, hands the whole response to onTokenResponse and records one
 * successful entry in the sequence data. An error answer of invalid_grant must surface as
 * TokenInvalidGrantError.
 */
package nl.elridex.services.services.auth

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.elridex.core.errors.AuthenticationError
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.utils.ApplicationState
import nl.elridex.domain.model.Country
import nl.elridex.services.services.auth.authenticationServiceDelegates.TokenRefreshDelegate
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider
import nl.elridex.services.services.auth.model.TokenResponseJson
import nl.elridex.services.services.httpcache.CacheServiceImpl
import nl.elridex.services.services.preferences.PreferenceService
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ElriDexMoshiFactory.create()
    private val preferences = PreferenceService(context, moshi)
    /**
     * The refresh token the delegate must send in its form.
     */
    private val tokens = InMemoryTokens(refresh = "refresh-0123456789-abcdef")
    /**
     * Collects every response the delegate hands to onTokenResponse.
     */
    private val received = mutableListOf<TokenResponseJson>()
    /**
     * The app is in the foreground and the user is authenticated. The lambda reads the token URL
     * from the server at call time.
     */
    private val delegate = TokenRefreshDelegate(
        tokenManager = tokens,
        preferenceService = preferences,
        applicationState = MutableStateFlow(ApplicationState.InForeground),
        authenticationProvider = AuthenticationProvider(
            context,
            IdentityApiServiceProvider(CacheServiceImpl(context), Interceptor { it.proceed(it.request()) }, null, context, moshi),
            { Country.NL },
            preferences,
        ),
        tokenEndpoint = { server.url("/token").toString() },
        onTokenResponse = { received += it },
        isUserAuthenticated = { true },
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theRefreshTokenIsTradedForANewAccessToken() = runBlocking {
        // Sets a flag in preferences; the invalid-grant test runs without it.
        preferences.setAkamaiMigrationCompleted()
        // Access token, refresh token, lifetime and type fields, as in a standard OAuth token
        // answer.
        server.enqueue(
            MockResponse().setBody(
                """{"access_token":"new-access","refresh_token":"new-refresh","expires_in":3600,"token_type":"Bearer"}""",
            ),
        )

        assertEquals("new-access", delegate.refreshAccessToken())

        // The request body is form-encoded, and readUtf8 drains it as text.
        val form = server.takeRequest().body.readUtf8()
        // The body is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(form, form.contains("refresh_token=refresh-0123456789-abcdef") && form.contains("grant_type=refresh_token"))
        // single() also proves the callback ran exactly once.
        assertEquals("new-refresh", received.single().refreshToken)
        // This is non-null only if the delegate called setSequenceData before reporting the
        // result, because an update on a missing sequence stays null.
        assertEquals(true, tokens.sequence?.entries?.single()?.refreshSuccessful)
    }

    @Test(expected = AuthenticationError.TokenInvalidGrantError::class)
    fun anInvalidGrantAnswerFailsTheRefresh(): Unit = runBlocking {
        // The server answers with a 400 and error invalid_grant.
        server.enqueue(MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}"""))

        // The test passes only if this call throws the expected error.
        delegate.refreshAccessToken()
    }

    /** Keeps the tokens in memory; the app's store needs the Android keystore. */
    private class InMemoryTokens(private var refresh: String?) : TokenManager {
        /**
         * Null until setSequenceData first runs.
         */
        var sequence: AkamaiRefreshSequenceData? = null
        override suspend fun accessToken(): String? = null
        override fun accessTokenSync(): String? = null
        override suspend fun createAuthenticationState() = AuthenticationState()
        override suspend fun getStoredAuthenticationState(): AuthenticationState? = null
        override suspend fun refreshToken() = refresh
        override fun refreshTokenSync() = refresh
        override suspend fun removeAccessToken() = Unit
        override suspend fun removeStoredAuthenticationState() = Unit
        /**
         * Clears the refresh token, so later reads return null.
         */
        override suspend fun removeTokens() { refresh = null }
        override suspend fun setSequenceData(sessionId: String, processId: String, refreshToken: String) {
            // The first call starts an empty sequence, and each call adds one entry.
            sequence = (sequence ?: AkamaiRefreshSequenceData()).updateWithNewEntry(sessionId, processId, refreshToken)
        }
        override suspend fun storeAccessToken(token: String, expiresInSeconds: Long) = Unit
        override suspend fun storeRefreshToken(token: String?) { refresh = token }
        /**
         * Applies the result to the current sequence and stores the outcome. With no sequence it
         * returns null and the sequence stays null.
         */
        override suspend fun updateSequenceDataWithRefreshResult(
            refreshResult: Boolean,
            errorMessage: String?,
            refreshTokenPreAndSuffix: String,
            traceId: String?,
            endTimeStamp: String,
        ) = sequence?.updateWithResult(refreshResult, errorMessage, refreshTokenPreAndSuffix, traceId, endTimeStamp)
            .also { sequence = it }
    }
}
