package nl.elridex.features.send

import android.content.Context
import android.net.Uri
import android.os.Looper
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.app.RequestStatus
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.utils.ApplicationState
import nl.elridex.domain.model.Country
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.UserApiServiceImpl
import nl.elridex.services.services.api.UserHttpApiService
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
import nl.elridex.services.services.prices.PricesApiService
import nl.elridex.services.services.prices.PricesService
import nl.elridex.services.services.send.SendApiServiceImpl
import nl.elridex.services.services.send.SendHttpApiService
import nl.elridex.services.services.store.DatabaseShipmentsOrdersCacheService
import okhttp3.Interceptor
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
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

/** The parcel catalogue of the send flow, against a local V4 API server. */
@RunWith(RobolectricTestRunner::class)
class SendParcelCatalogueTest {
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ElriDexMoshiFactory.create()
    private val preferences = PreferenceService(context, moshi)
    private val cache = DatabaseShipmentsOrdersCacheService(context, moshi, preferences)
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi)).build()
    private val authentication = AuthenticationServiceImpl(
        SignedOut, NoLogin,
        AuthenticationProvider(
            context,
            IdentityApiServiceProvider(CacheServiceImpl(context), Interceptor { it.proceed(it.request()) }, null, context, moshi),
            { Country.NL },
            preferences,
        ),
        moshi, preferences, MutableStateFlow(ApplicationState.InForeground),
    )
    private val sendService = SendService(
        SendApiServiceImpl(retrofit.create(SendHttpApiService::class.java), authentication, moshi, cache),
        authentication, cache, FeaturesPreferences(preferences, moshi), moshi,
    )
    private val viewModel = SendCatalogueSelectionViewModel(
        sendService,
        PricesService(retrofit.create(PricesApiService::class.java), preferences),
        WebsiteService(authentication, UserApiServiceImpl(retrofit.create(UserHttpApiService::class.java))),
    )

    private fun serve(pricesCode: Int) {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = when (request.path) {
                "/api/catalogue" -> MockResponse().setBody(CATALOGUE)
                "/api/prices/parcels" -> MockResponse().setResponseCode(pricesCode).setBody(PRICES)
                else -> MockResponse().setResponseCode(404)
            }
        }
    }

    private fun awaitDone(): RequestStatus<List<SendCatalogueListItem>> {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            val status = viewModel.catalogueListRequestStatus.value
            if (status is RequestStatus.Success || status is RequestStatus.Error) return status
            Thread.sleep(25)
        }
        error("no answer")
    }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun theParcelCatalogueListsItsWeightClassesLightestFirstWithFreePostLast() {
        serve(200)

        viewModel.getParcelPrices()

        val items = awaitDone().data!!
        val weights = items.filterIsInstance<SendCatalogueListItem.WeightClass>().map { it.weightClass }
        assertEquals(listOf(2.0, 10.0, 0.0), weights.map { it.averageWeight })
        assertEquals("3SPCL", weights[0].products.single().productCode)
        assertEquals(595, (items.last() as SendCatalogueListItem.International).internationalStartingPrice)
        assertTrue(sendService.cachedCatalogue != null)
    }

    @Test
    fun aFailedPriceListFailsTheWholeCatalogue() {
        serve(500)

        viewModel.getParcelPrices()

        assertTrue(awaitDone() is RequestStatus.Error)
    }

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
            refreshResult: Boolean, errorMessage: String?, refreshTokenPreAndSuffix: String, traceId: String?, endTimeStamp: String,
        ): AkamaiRefreshSequenceData? = null
    }

    private companion object {
        fun weightClass(average: Double, type: String, price: Int, code: String) =
            """{"averageWeight":$average,"fromWeight":0,"toWeight":${average.toInt()},"presentationType":"$type",""" +
                """"basePrice":{"priceIncl":$price},"products":[{"id":"p$code","productCode":"$code",""" +
                """"productClassification":"WithTrackAndTrace","description":null,"additionalPrice":null}]}"""

        val CATALOGUE = """{"parcels":{"regions":[{"regionCode":"DOM","weightClasses":[""" +
            weightClass(10.0, "Parcel", 1295, "3SPCL10") + "," + weightClass(0.0, "Freepost", 0, "3SFREE") + "," +
            weightClass(2.0, "Parcel", 695, "3SPCL") + "]}]}}"
        const val PRICES = """{"nationalProducts":{},"internationalProducts":{"eu":{"title":"EU","description":"Europa","price":595},"row":{"title":"Wereld","description":"Wereld","price":2195}}}"""
    }
}
