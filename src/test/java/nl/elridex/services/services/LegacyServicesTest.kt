package nl.elridex.services.services

import android.content.Context
import android.net.Uri
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.utils.ApplicationState
import nl.elridex.domain.model.Country
import nl.elridex.services.HttpApiServicesModule
import nl.elridex.services.services.api.ReceiverRequestBody
import nl.elridex.services.services.api.json.ElriDexWebLink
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
import nl.elridex.services.services.sendacard.PaymentStatus
import nl.elridex.services.services.sendacard.SendACardOrder
import nl.elridex.stubserver.StubServer
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The legacy screens' services on the V4 mobile API, with the stand-in server as that API. */
@RunWith(RobolectricTestRunner::class)
class LegacyServicesTest {
    private val server = StubServer(0).start()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ElriDexMoshiFactory.create()
    private val preferences = PreferenceService(context, moshi)
    private val module = HttpApiServicesModule(moshi)
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.baseUrl + "mobile/")
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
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

    @After
    fun tearDown() = server.stop()

    @Test
    fun aWebsiteLinkIsResolvedWithoutASignedInUser() = runBlocking {
        val website = WebsiteService(authentication, module.provideUserService(module.provideUserHttpApiService(retrofit)))

        val uri = website.getWebsiteUrl(ElriDexWebLink.PrivacyStatement).body()

        assertEquals(Uri.parse(server.baseUrl + "web/privacy-statement"), uri)
    }

    @Test
    fun aPlacedCardOrderWaitsForItsPayment() = runBlocking {
        val cards = module.provideSendACardApiService(module.provideSendACardHttpApiService(retrofit))
        val image = File.createTempFile("card", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val receiver = ReceiverRequestBody("Anna", "Jansen", "Postweg", "1", "", "1234AB", "Amsterdam", "NL", "")
        val order = SendACardOrder(
            "SAC-Default", "IDEAL", "ING", OffsetDateTime.now(), "a@example.nl", "Bob", "de Vries", "Kade", "2", "",
            "3511AA", "Utrecht", "NL", listOf(receiver), image, image,
        )

        val placed = cards.placeSendACardOrder(order).body()!!

        assertEquals(PaymentStatus.Pending, cards.getSendACardPaymentStatus(placed.orderId).body()!!.status)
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
            refreshResult: Boolean,
            errorMessage: String?,
            refreshTokenPreAndSuffix: String,
            traceId: String?,
            endTimeStamp: String,
        ): AkamaiRefreshSequenceData? = null
    }
}
