/*
 * Wires the search path by hand: a signed-out AuthenticationServiceImpl, then a MailboxServiceImpl
 * that calls the MockWebServer through Retrofit and caches in the shipment database, then
 * HandleUrlViewModel on top. Tests enqueue the server's replies in the order requests arrive and
 * start a search on the view model. The search finishes asynchronously, so each test reads the
 * outcome through await. A found barcode costs two requests, the search and then the shipments it
 * names; an unknown one costs only the search.
 */
package nl.elridex.shipmentdetail

import android.content.Context
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.app.RequestStatus
import nl.elridex.app.extensions.PhaseValue
import nl.elridex.app.extensions.getPhaseValue
import nl.elridex.app.utils.Utils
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
import nl.elridex.services.services.mailbox.MailboxHttpService
import nl.elridex.services.services.mailbox.MailboxServiceImpl
import nl.elridex.services.services.mailbox.SearchResult
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.store.DatabaseShipmentsOrdersCacheService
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
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * A shipment link searched through the link's view model, the mailbox service and its API, against
 * a local server standing in for the shipments API.
 */
@RunWith(RobolectricTestRunner::class)
class ShipmentLinkTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ElriDexMoshiFactory.create()
    private val preferences = PreferenceService(context, moshi)
    /**
     * SignedOut supplies no tokens and NoLogin ignores every login callback. The identity client's
     * interceptor passes each request on unchanged, and the country is fixed to NL.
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
    private val mailbox = MailboxServiceImpl(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(MailboxHttpService::class.java),
        authentication,
        DatabaseShipmentsOrdersCacheService(context, moshi, preferences),
    )
    private val viewModel = HandleUrlViewModel(mailbox)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aShipmentLinkFindsTheShipmentWithItsPhase() {
        // Found with one key. The next reply is the shipment list for that key, so the two must
        // stay in this order.
        server.enqueue(MockResponse().setBody("""{"state":"Found","keys":["3SABC1"]}"""))
        server.enqueue(
            MockResponse().setBody(
                """[{"key":"3SABC1","title":"Pakket","sortingKey":"1","settings":{"box":"Receiver"},""" +
                    """"status":{"barcode":"3SABC1","isInternational":false,"isDelivered":false,""" +
                    """"phase":{"index":3,"message":"Your parcel is on its way"}}}]""",
            ),
        )
        // The link gives barcode and postal code as b and p but no country, yet the expected
        // search path below carries country=NL. The !! fails the test if the link does not parse.
        val request = Utils.createShipmentRequest(Uri.parse("elridex://shipment?b=3SABC1&p=1234AB"))!!

        viewModel.search(request.barcode, request.postalCode, request.country)
        val result = await() as SearchResult.Found

        // takeRequest returns the first recorded request, which is the search; the shipments fetch
        // comes after it.
        assertEquals("/api/shipments/_search?barcode=3SABC1&postalcode=1234AB&country=NL", server.takeRequest().path)
        val shipment = result.shipments.single()
        assertEquals("3SABC1", shipment.key)
        // The test expects phase index 3 in the reply to read as the Distribution phase.
        assertEquals(PhaseValue.Normal.Distribution, shipment.status.getPhaseValue())
        assertEquals("Your parcel is on its way", shipment.status.phase?.message)
    }

    @Test
    fun anUnknownBarcodeIsNotFound() {
        server.enqueue(MockResponse().setBody("""{"state":"NotFound","keys":null}"""))

        viewModel.search("3SUNKNOWN", "1234AB", "NL")

        assertTrue(await() is SearchResult.NotFound)
        // With NotFound and null keys no shipments are fetched, so the server sees only the
        // search.
        assertEquals(1, server.requestCount)
    }

    /**
     * Polls up to 200 times. Each round runs pending main-looper work, then returns the data of a
     * Success, wraps an Error's cause in an AssertionError, or sleeps 25 ms. It gives up after 5
     * seconds of such sleeps.
     */
    private fun await(): SearchResult {
        repeat(200) {
            // Robolectric's main looper runs queued tasks only when idled, so any main-thread
            // steps of the search run here. The sleep gives other threads, such as the server's,
            // time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            when (val status = viewModel.searchRequestStatus.value) {
                is RequestStatus.Success -> return status.requireData()
                is RequestStatus.Error -> throw AssertionError("search failed", status.error)
                else -> Thread.sleep(25)
            }
        }
        throw AssertionError("no search result")
    }

    /**
     * Every callback returns at once and does nothing, so no login is ever prompted.
     */
    private object NoLogin : Authenticator {
        override suspend fun postLoggedIn() = Unit
        override suspend fun postLoggedOut() = Unit
        override suspend fun promptLogin(context: Context, uri: Uri, authenticationState: AuthenticationState, authenticationFlow: AuthenticationFlow) = Unit
    }

    /** No tokens stored: the link is opened signed out. */
    private object SignedOut : TokenManager {
        /**
         * Every read gives null and every store or removal is dropped, so nothing written during
         * the test is read back. Only createAuthenticationState returns a value, a default
         * AuthenticationState.
         */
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
