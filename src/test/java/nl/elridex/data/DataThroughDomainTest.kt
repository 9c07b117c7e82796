/*
 * Builds the data layer's Dagger graph against a MockWebServer and drives domain use cases through
 * it: a refused token refresh, the stored refresh history, form submission, logout, component
 * storage, tracking consent, and country and language selection. setUp scripts the server's
 * replies by request path, starts it, then builds an HTTP-services component and a data component
 * over a context whose endpoint strings point at that server. Tests then check either what the
 * server received, through takeRequest, or what the stores hold, through further use cases. The
 * server is shut down after each test.
 */
package nl.elridex.data

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import com.haroldadmin.cnradapter.NetworkResponse
import java.util.UUID
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.ErrorResponse
import nl.elridex.domain.model.FormEncoding
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestHandler
import nl.elridex.domain.usecase.dynamicui.DynamicUIRequestParams
import nl.elridex.domain.usecase.dynamicui.GetRemoteScreenUseCase
import nl.elridex.domain.usecase.dynamicui.RequestException
import nl.elridex.domain.usecase.dynamicui.SubmitFormUseCase
import nl.elridex.domain.usecase.theme.StoreThemeUseCase
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import nl.elridex.core.errors.AppError
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.tracking.TrackingConsentCategory
import nl.elridex.core.tracking.TrackingConsentSetting
import nl.elridex.core.utils.ApplicationState
import nl.elridex.data.di.DaggerDataComponent
import nl.elridex.data.di.DaggerHttpApiServicesComponent
import nl.elridex.data.di.DataComponent
import nl.elridex.data.di.DataModule
import nl.elridex.data.di.HttpApiServicesModule
import nl.elridex.data.dynamicui.remote.api.DynamicUIApiConfiguration
import nl.elridex.data.storage.source.preferences.EncryptedPrefsManager
import nl.elridex.domain.model.Country
import nl.elridex.domain.model.Language
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.auth.AuthState
import nl.elridex.domain.model.auth.LogoutPromptResult
import nl.elridex.domain.repository.local.ComponentStorageRepo.Companion.ComponentCacheKey
import nl.elridex.domain.repository.local.CountrySelectionRepo
import nl.elridex.domain.repository.local.LanguageSelectionRepo
import nl.elridex.domain.usecase.auth.GetAuthStateFlowUseCase
import nl.elridex.domain.usecase.auth.GetIsUserAuthenticatedUseCase
import nl.elridex.domain.usecase.auth.GetLoginResultFlowUseCase
import nl.elridex.domain.usecase.auth.GetWithOptionalAuthenticatedUserUseCase
import nl.elridex.domain.usecase.auth.LogoutUserUseCase
import nl.elridex.domain.usecase.country.GetCountrySelectionUseCase
import nl.elridex.domain.usecase.country.UpdateCountrySelectionUseCase
import nl.elridex.domain.usecase.language.GetLanguageSelectionFlowUseCase
import nl.elridex.domain.usecase.language.GetLanguageUseCase
import nl.elridex.domain.usecase.language.UpdateLanguageSelectionUseCase
import nl.elridex.domain.usecase.storage.GetScreenFromComponentStorageUseCase
import nl.elridex.domain.usecase.storage.PutScreenInComponentStorageUseCase
import nl.elridex.domain.usecase.storage.RemoveFromComponentStorageUseCase
import nl.elridex.domain.usecase.tracking.DeleteTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetHasGivenTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUpdatedFlowUseCase
import nl.elridex.domain.usecase.tracking.GetTrackingConsentUseCase
import nl.elridex.domain.usecase.tracking.SetTrackingConsentUseCase
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime

/**
 * Domain's use cases on data's repositories as DataModule and DaggerDataComponent join them, with
 * the server settings pointed at a server this test starts.
 */
@RunWith(RobolectricTestRunner::class)
class DataThroughDomainTest {
    /**
     * JUnit makes a new instance per test, so each test gets its own server and request queue.
     */
    private val server = MockWebServer()
    /**
     * Set in setUp, so it is ready before any test runs.
     */
    private lateinit var data: DataComponent

    @Before
    fun setUp() {
        FakeAndroidKeyStore.install()
        // Branches are tried in order and the first suffix match wins. A PUT to /Device/logout
        // therefore gets the logout reply, and only a PUT whose path ends in /Device reaches the
        // next branch. Anything unmatched gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A missing path becomes empty, so it matches no branch and falls through to the
                // 404.
                val path = request.path.orEmpty()
                return when {
                    // The discovery document's URLs are built from server.url, so the client's
                    // follow-up calls to the token and other endpoints come back to this server.
                    path.endsWith("/.well-known/openid-configuration") -> MockResponse().setBody(
                        """{"issuer":"${server.url("/identity/")}","jwks_uri":"${server.url("/identity/jwks")}",
                           "authorization_endpoint":"${server.url("/identity/authorize")}",
                           "token_endpoint":"${server.url("/identity/token")}"}""",
                    )
                    // Every token request is refused, so any refresh attempt fails; the first two
                    // tests depend on this.
                    path.endsWith("/identity/token") -> MockResponse().setResponseCode(400).setBody("""{"error":"invalid_grant"}""")
                    // The logout test reads this contactKey back from the login results.
                    path.endsWith("Device/logout") -> MockResponse().setBody("""{"contactKey":"contact-1"}""")
                    request.method == "PUT" && path.endsWith("/Device") -> MockResponse().setBody("""{"contactKey":"contact-1"}""")
                    // Minimal Component screen: one List section holding a single Heading item
                    // with its required contentDescription.
                    path.endsWith("screens/home") -> MockResponse().setBody(
                        """{"screen":{"type":"Component","id":"home","sections":[{"type":"List","id":"s1","items":[
                           {"type":"Heading","id":"h1","title":"Hello","contentDescription":{"description":"Hello"}}]}]}}""",
                    )
                    // A submitted form receives a RefreshScreen action, which the form test
                    // expects after mapping.
                    path.endsWith("forms/address") -> MockResponse().setBody("""{"action":{"type":"RefreshScreen"}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // Started before settingsPointedAt and the API configuration read server.url, so the URLs
        // they build point at the running server.
        server.start()
        val context = settingsPointedAt(server)
        val moshi = ElriDexMoshiFactory.create()
        val http = DaggerHttpApiServicesComponent.builder()
            .httpApiServicesModule(HttpApiServicesModule(moshi, context, "10.21.0"))
            .build()
        // The base URL is the server root; the device token comes from the same HTTP component
        // that the data component is built on.
        val config = DynamicUIApiConfiguration(
            "application/json", server.url("/").toString(), "1.29.0", "Android", "test", "10.21.0",
            http.preferenceService().deviceToken, "35",
        )
        // GlobalScope and a state flow fixed at InForeground are passed in, so work the
        // repositories launch is not tied to a test scope.
        data = DaggerDataComponent.builder()
            .httpApiServicesComponent(http)
            .dataModule(DataModule(context, config, GlobalScope, http.httpCacheRepo(), MutableStateFlow(ApplicationState.InForeground)))
            .build()
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun aRefreshTokenTheIdentityServerRefusesGivesNoAccessToken() = runBlocking {
        // The tokens stored here force a refresh before the block can run, and the server refuses
        // that refresh.
        data.tokenManager().storeTokens("expired-access-token", 0, "bad-refresh-token")
        var given = false

        // runCatching captures whatever the use case throws, so the test can check both that it
        // failed and that the block never ran.
        val failure = runCatching { GetWithOptionalAuthenticatedUserUseCase(data.authNetworkingUtils()).invoke { given = true } }

        assertTrue(failure.exceptionOrNull() is AppError)
        assertFalse(given)
        // Takes requests one at a time, each waited for up to a second. When takeRequest times out
        // it returns null, which ends the sequence, and first then throws, so a missing token
        // request fails the test. Earlier requests such as the discovery fetch are skipped.
        val tokenRequest = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.first { it.path!!.endsWith("/token") }
        val form = tokenRequest.body.readUtf8()
        // The form body proves the refresh was attempted as a refresh_token grant with the stored
        // refresh token.
        assertTrue(form, form.contains("grant_type=refresh_token") && form.contains("refresh_token=bad-refresh-token"))
    }

    @Test
    fun aRefusedRefreshIsKeptInTheStoredRefreshSequence() = runBlocking {
        data.tokenManager().storeTokens("expired-access-token", 0, "bad-refresh-token")

        runCatching { GetWithOptionalAuthenticatedUserUseCase(data.authNetworkingUtils()).invoke { } }

        // A new EncryptedPrefsManager reads the stored refresh data back. single requires that the
        // one refused refresh left exactly one entry, marked unsuccessful.
        val stored = EncryptedPrefsManager(RuntimeEnvironment.getApplication(), ElriDexMoshiFactory.create()).refreshData
        assertEquals(false, stored?.entries?.single()?.refreshSuccessful)
    }

    @Test
    fun aFormIsSubmittedAsJsonAndItsActionMapped() = runBlocking {
        // Records responses instead of acting on them, so the test can inspect the mapped success
        // body.
        val handler = RecordingHandler<SuccessResponse.SubmitFormResponse, ErrorResponse.FormSubmitErrorResponse, DynamicUIRequestParams.SubmitForm>()
        // houseNumber is an Int, so the body must carry it as the JSON number 12, not a string.
        // mapOf keeps insertion order, which the exact body string below relies on.
        val form = DynamicUIRequestParams.SubmitForm(
            url = server.url("/forms/address").toString(), method = HttpMethod.POST,
            data = mapOf("postalCode" to "1234AB", "houseNumber" to 12), encoding = FormEncoding.JSON,
        )

        SubmitFormUseCase(data.dynamicUIRepo())(UUID.randomUUID(), form, handler)

        // Exactly one response must arrive, it must be a Success, and the server's RefreshScreen
        // type must map to the domain Action.RefreshScreen.
        assertTrue((handler.responses.single() as NetworkResponse.Success).body.action is Action.RefreshScreen)
        val request = generateSequence { server.takeRequest(1, TimeUnit.SECONDS) }.first { it.path!!.endsWith("forms/address") }
        assertEquals("POST", request.method)
        assertEquals("""{"postalCode":"1234AB","houseNumber":12}""", request.body.readUtf8())
    }

    @Test
    fun logoutIsToldToTheServerAndClearsTheTokens() = runBlocking {
        val loginResults = data.loginResultRepo()
        // A valid-looking session is stored first, so logout has tokens to clear.
        data.tokenManager().storeTokens("access-token", 3600, "refresh-token")

        // Logout calls the server's Device/logout endpoint, whose reply carries contact-1.
        val result = LogoutUserUseCase(data.authRepo(), data.tokenManager())()

        assertEquals(LogoutPromptResult.UserSuccessful, result)
        assertFalse(GetIsUserAuthenticatedUseCase(data.tokenManager())())
        assertNull(data.tokenManager().accessToken())
        assertEquals(AuthState.LoggedOut, GetAuthStateFlowUseCase(data.authRepo())().first())
        // The login-result flow's first value carries the contactKey from the logout reply, which
        // shows the server's answer was passed on.
        assertEquals("contact-1", GetLoginResultFlowUseCase(loginResults)().first().contactKey)
    }

    @Test
    fun aScreenIsPutInComponentStorageReadBackAndRemoved() = runBlocking {
        val storage = data.componentStorageRepo()
        val io = data.ioScheduler()

        // Put, read and remove run in sequence; the read happens before removal, so stored holds
        // the screen as saved.
        PutScreenInComponentStorageUseCase(storage, io)(Screen.ComponentScreen(id = "home", sections = emptyList()))
        val stored = GetScreenFromComponentStorageUseCase(storage, io)("home")
        RemoveFromComponentStorageUseCase(storage, io)(ComponentCacheKey.ScreenCacheKey("home"))

        assertEquals("home", stored?.id)
        // After removal the same key gives null and not a stale copy.
        assertNull(GetScreenFromComponentStorageUseCase(storage, io)("home"))
    }

    @Test
    fun consentFlagsAreStoredReadPerCountryAndDeleted() {
        val consents = data.trackingConsentRepo()
        val getCountry = GetCountrySelectionUseCase(data.countrySelectionRepo())
        // The country is set to BE before consent is read, since reading consent depends on the
        // selected country.
        UpdateCountrySelectionUseCase(data.countrySelectionRepo())(CountrySelectionRepo.CountrySelection(Country.BE))
        val now = OffsetDateTime.now()

        SetTrackingConsentUseCase(consents)(
            TrackingConsent(
                mapOf(
                    TrackingConsentCategory.ANALYTICS to TrackingConsentSetting(false, now),
                    TrackingConsentCategory.ADS to TrackingConsentSetting(true, now),
                ),
            ),
        )

        // ADS was stored true and ANALYTICS false; PROMOTIONS was never stored and still reads as
        // not given.
        val given = GetHasGivenTrackingConsentUseCase(consents, getCountry)
        assertTrue(given(TrackingConsentCategory.ADS))
        assertFalse(given(TrackingConsentCategory.ANALYTICS))
        assertFalse(given(TrackingConsentCategory.PROMOTIONS))

        // After deletion no consent object is left, and a category that was given before reads as
        // not given.
        DeleteTrackingConsentUseCase(consents)()
        assertNull(GetTrackingConsentUseCase(consents)())
        assertFalse(given(TrackingConsentCategory.ADS))
    }

    /** In NL analytics counts as accepted; that must not become the user's choice once they move to BE. */
    @Test
    fun analyticsDeclinedInTheNetherlandsStaysDeclinedInBelgium() = runBlocking {
        val consents = data.trackingConsentRepo()
        val updateCountry = UpdateCountrySelectionUseCase(data.countrySelectionRepo())
        updateCountry(CountrySelectionRepo.CountrySelection(Country.NL))
        SetTrackingConsentUseCase(consents)(
            TrackingConsent(mapOf(TrackingConsentCategory.ANALYTICS to TrackingConsentSetting(false, OffsetDateTime.now()))),
        )

        updateCountry(CountrySelectionRepo.CountrySelection(Country.BE))

        // Waits up to 20 seconds for the consent flow to show analytics still declined after the
        // country change; withTimeout throws, failing the test, if it never does.
        withTimeout(20_000) { GetTrackingConsentUpdatedFlowUseCase(consents)().first { it?.analytics == false } }
        assertFalse(GetHasGivenTrackingConsentUseCase(consents, GetCountrySelectionUseCase(data.countrySelectionRepo()))(TrackingConsentCategory.ANALYTICS))
    }

    /** The device speaks French (Belgium): Belgium offers French, the Netherlands does not. */
    @Test
    @Config(qualifiers = "fr-rBE")
    fun theLanguageFollowsTheSelectedCountryUntilTheUserPicksOne() = runBlocking {
        val languages = data.languageSelectionRepo()
        // Waits up to 5 seconds for the selection flow to reach the given language, failing by
        // timeout otherwise.
        suspend fun languageOf(language: Language) =
            withTimeout(5_000) { GetLanguageSelectionFlowUseCase(languages)().first { it?.language == language } }

        // With the device locale set to French for Belgium, selecting BE is expected to give
        // French, and NL then Dutch.
        UpdateCountrySelectionUseCase(data.countrySelectionRepo())(CountrySelectionRepo.CountrySelection(Country.BE))
        languageOf(Language.FR)
        UpdateCountrySelectionUseCase(data.countrySelectionRepo())(CountrySelectionRepo.CountrySelection(Country.NL))
        languageOf(Language.NL)
        // An explicit pick of English after the country-driven changes must win, while the country
        // stays NL.
        UpdateLanguageSelectionUseCase(languages)(LanguageSelectionRepo.LanguageSelection(Language.EN))

        assertEquals(Country.NL, GetCountrySelectionUseCase(data.countrySelectionRepo())())
        assertEquals(Language.EN, GetLanguageUseCase(languages)())
    }

    /**
     * Success and error bodies both arrive through onRequestResponse; an exception is rethrown so
     * it fails the test instead of being swallowed.
     */
    private class RecordingHandler<S : SuccessResponse, E : ErrorResponse, P : DynamicUIRequestParams> : DynamicUIRequestHandler<S, E, P> {
        val responses = mutableListOf<NetworkResponse<S, E>>()

        override suspend fun onRequestResponse(requestId: UUID, response: NetworkResponse<S, E>, hideErrors: Boolean, canRetry: Boolean) {
            responses += response
        }

        override fun onRequestCompletion(params: P, url: String?) = Unit

        /**
         * Returns Nothing by throwing, so any request exception ends the test run with that error.
         */
        override fun onRequestException(error: RequestException, canRetry: Boolean) = throw error

        override fun onRequestStart(params: P) = Unit
    }

    /** The app's context, with the identity and profile cloud endpoints (string settings) pointed at [server]. */
    private fun settingsPointedAt(server: MockWebServer): Context {
        val app = RuntimeEnvironment.getApplication()
        // The Resources constructor used here is deprecated; it copies the app's assets, display
        // metrics and configuration so that only getString differs.
        @Suppress("DEPRECATION")
        val resources = object : Resources(app.assets, app.resources.displayMetrics, app.resources.configuration) {
            // Only the two identity endpoint ids and the profile cloud id are redirected to the
            // server; every other string resolves as usual.
            override fun getString(id: Int): String = when (id) {
                R.string.authentication_endpoint_nl, R.string.authentication_endpoint_be -> server.url("/identity/").toString()
                R.string.profile_cloud_endpoint -> server.url("/profilecloud/").toString()
                else -> super.getString(id)
            }
        }
        // applicationContext returns the wrapper itself, so code that switches to the application
        // context still sees the redirected resources.
        return object : ContextWrapper(app) {
            override fun getResources(): Resources = resources
            override fun getApplicationContext(): Context = this
        }
    }
}
