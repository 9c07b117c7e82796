/*
 * Wires MailboxServiceImpl to a MockWebServer over Retrofit, with a database cache and an
 * authentication service whose token manager holds nothing. A forced fetch must call the shipments
 * endpoint without an Authorization header, return the shipments in the order served and leave
 * them in the cache. The helper builds minimal shipment JSON, and the objects at the end keep the
 * user signed out with no login flow.
 */
package nl.elridex.services.services.mailbox

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.utils.ApplicationState
import nl.elridex.domain.model.Country
import nl.elridex.services.services.auth.AkamaiRefreshSequenceData
import nl.elridex.services.services.auth.AuthenticationFlow
import nl.elridex.services.services.auth.AuthenticationProvider
import nl.elridex.services.services.auth.AuthenticationServiceImpl
import nl.elridex.services.services.auth.AuthenticationState
import nl.elridex.services.services.auth.Authenticator
import nl.elridex.services.services.auth.TokenManager
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider
import nl.elridex.services.services.httpcache.CacheServiceImpl
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.store.DatabaseShipmentsOrdersCacheService
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class MailboxShipmentsTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ElriDexMoshiFactory.create()
    private val preferences = PreferenceService(context, moshi)
    /**
     * Database-backed cache that getCachedShipments reads from after the fetch.
     */
    private val cache = DatabaseShipmentsOrdersCacheService(context, moshi, preferences)
    /**
     * Signed-out setup: no tokens, no login prompt, NL as the country and the app in the
     * foreground.
     */
    private val authentication = AuthenticationServiceImpl(
        SignedOut,
        NoLogin,
        AuthenticationProvider(
            context,
            IdentityApiServiceProvider(CacheServiceImpl(context), Interceptor { it.proceed(it.request()) }, null, context, moshi),
            { Country.NL },
            preferences,
        ),
        moshi,
        preferences,
        MutableStateFlow(ApplicationState.InForeground),
    )
    /**
     * Requests use the server's root as their base URL.
     */
    private val mailbox = MailboxServiceImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(MailboxHttpService::class.java),
        authentication,
        cache,
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aSignedOutUsersShipmentsAreFetchedAndCached() = runBlocking(Dispatchers.IO) {
        // The sorting keys are 2 then 1, the reverse of the key order.
        server.enqueue(MockResponse().setBody("[${shipment("3SABC1", "2")},${shipment("3SABC2", "1")}]"))

        // forceFetch is true, and the request taken on the next line shows the call reached the
        // server.
        val response = mailbox.getShipments(forceFetch = true)

        val request = server.takeRequest()
        assertEquals("/api/shipments", request.path)
        // SignedOut returns no token, and the request carries no Authorization header.
        assertNull(request.getHeader("Authorization"))
        // The response keeps the served order, 3SABC1 before 3SABC2, despite sorting keys 2 and 1.
        assertEquals(listOf("3SABC1", "3SABC2"), response.body()!!.map { it.key })
        // The cache is compared as a set, so the test does not rely on its order.
        assertEquals(setOf("3SABC1", "3SABC2"), mailbox.getCachedShipments()!!.map { it.key }.toSet())
    }

    /**
     * Gives only the key, title, sortingKey, Receiver box and status flags, with no shipment type.
     */
    private fun shipment(key: String, sortingKey: String) =
        """{"key":"$key","title":"Pakket","sortingKey":"$sortingKey","settings":{"box":"Receiver"},""" +
            """"status":{"isInternational":false,"isDelivered":false}}"""

    /**
     * Every callback does nothing, so no login can start.
     */
    private object NoLogin : Authenticator {
        override suspend fun postLoggedIn() = Unit
        override suspend fun postLoggedOut() = Unit
        override suspend fun promptLogin(context: Context, uri: Uri, authenticationState: AuthenticationState, authenticationFlow: AuthenticationFlow) = Unit
    }

    /** No tokens stored: the user is signed out. */
    private object SignedOut : TokenManager {
        override suspend fun accessToken(): String? = null
        override fun accessTokenSync(): String? = null
        override suspend fun createAuthenticationState() = AuthenticationState()
        override suspend fun getStoredAuthenticationState(): AuthenticationState? = null
        override suspend fun refreshToken(): String? = null
        override fun refreshTokenSync(): String? = null
        override suspend fun removeAccessToken() = Unit
        override suspend fun removeStoredAuthenticationState() = Unit
        override suspend fun removeTokens() = Unit
        override suspend fun setSequenceData(sessionId: String, processId: String, refreshToken: String) = Unit
        override suspend fun storeAccessToken(token: String, expiresInSeconds: Long) = Unit
        override suspend fun storeRefreshToken(token: String?) = Unit
        override suspend fun updateSequenceDataWithRefreshResult(
            refreshResult: Boolean,
            errorMessage: String?,
            refreshTokenPreAndSuffix: String,
            traceId: String?,
            endTimeStamp: String,
        ): AkamaiRefreshSequenceData? = null
    }
}
