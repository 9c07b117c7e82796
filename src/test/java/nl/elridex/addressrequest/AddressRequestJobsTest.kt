/*
 * Drives the address request view models against a MockWebServer. Each test queues canned JSON or
 * export bodies, then builds a view model over the request or reply service, which calls the
 * server through a Retrofit client rooted at /adresverzoek/api/. It then polls the view model's
 * LiveData until the status is Success or Error, and checks both the result and the HTTP requests
 * the server recorded. Authentication runs through the real service code, fed by the stub objects
 * at the end of the class. The server answers in the order responses were enqueued, so each test
 * queues exactly what its calls use, in call order.
 */
package nl.elridex.addressrequest

import android.content.Context
import android.location.Geocoder
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.LiveData
import kotlinx.coroutines.flow.MutableStateFlow
import nl.elridex.addressrequest.contactdetails.ContactDetailsViewModel
import nl.elridex.addressrequest.createrequest.AddressShareType
import nl.elridex.addressrequest.createrequest.CreateRequestViewModel
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesParam
import nl.elridex.addressrequest.downloadAddresses.DownloadAddressesViewModel
import nl.elridex.addressrequest.requestoverview.ListDataType
import nl.elridex.addressrequest.requestoverview.RequestOverviewViewModel
import nl.elridex.addressrequest.services.AddressReplyApiService
import nl.elridex.addressrequest.services.AddressReplyServiceImpl
import nl.elridex.addressrequest.services.AddressRequestApiService
import nl.elridex.addressrequest.services.AddressRequestServiceImpl
import nl.elridex.addressrequest.services.model.AddressExportType
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AdjustService
import nl.elridex.app.tracking.apsis.ApsisService
import nl.elridex.app.tracking.FallbackAdjustService
import nl.elridex.app.tracking.TrackingService
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.core.tracking.TrackingConsent
import nl.elridex.core.utils.ApplicationState
import nl.elridex.domain.model.Country
import nl.elridex.services.services.auth.AkamaiRefreshSequenceData
import nl.elridex.services.services.auth.AuthenticationFlow
import nl.elridex.services.services.auth.AuthenticationProvider
import nl.elridex.services.services.auth.AuthenticationServiceImpl
import nl.elridex.services.services.auth.AuthenticationState
import nl.elridex.services.services.auth.Authenticator
import nl.elridex.services.services.auth.identityApiService.IdentityApiServiceProvider
import nl.elridex.services.services.auth.TokenManager
import nl.elridex.services.services.httpcache.CacheServiceImpl
import nl.elridex.services.services.preferences.PreferenceService
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.runner.RunWith
import org.junit.Test
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.Retrofit

/**
 * Address request jobs through their view models, the real services and Retrofit, against a local
 * server standing in for the address request API.
 */
@RunWith(RobolectricTestRunner::class)
class AddressRequestJobsTest {
    /**
     * JUnit builds a new instance for every test, so each test gets its own server. The server
     * starts on the first url() call, which the Retrofit builder below makes, and tearDown shuts
     * it down.
     */
    private val server = MockWebServer()
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = ElriDexMoshiFactory.create()
    /**
     * Shared by the authentication service and the overview view model, so both read the same
     * stored preferences.
     */
    private val preferences = PreferenceService(context, moshi)
    /**
     * The authentication service is built from the stubs below. SignedIn supplies the tokens and
     * NoLogin turns every login prompt into a no-op. The identity client gets an interceptor that
     * passes each request through unchanged, and a country lookup that always returns NL. The
     * application state is fixed at InForeground.
     */
    private val authentication = AuthenticationServiceImpl(
        SignedIn,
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
     * Retrofit requires the base URL to end in a slash so relative endpoint paths resolve beneath
     * it. That is why the overview call arrives at /adresverzoek/api/AddressRequest.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/adresverzoek/api/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()
    /**
     * Directory given to both services; the share tests get back files named Contacts.vcf and
     * Contacts.csv.
     */
    private val saveDir = context.cacheDir
    /**
     * The reply service backs the contact details view model; the request service below backs the
     * create, overview and download-all view models.
     */
    private val replies = AddressReplyServiceImpl(retrofit.create(AddressReplyApiService::class.java), authentication, saveDir)
    private val requests = AddressRequestServiceImpl(retrofit.create(AddressRequestApiService::class.java), authentication, saveDir)

    /**
     * JUnit runs this after every test, even one whose assertion failed, so the server is always
     * shut down.
     */
    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aRequestIsCreatedForTheChosenReasonAndItsLinkIsShared() {
        // The first queued response answers the reasons call and the second answers the create
        // call, matching the order the view model makes them.
        server.enqueue(MockResponse().setBody("""{"categories":[{"name":"Verhuizing"},{"name":"Verjaardag"}]}"""))
        server.enqueue(MockResponse().setBody(request("q1", "Verjaardag", "2026-12-01T10:00:00+01:00")))
        val viewModel = CreateRequestViewModel(requests, Tracking)

        viewModel.retrieveReasons(context)
        // The view model appends a free-text entry after the two server categories, as the
        // assertions below show.
        val reasons = await(viewModel.addressRequestReasonsRequestStatus).requireData()
        // Index 1 is the second server category. The POST body checked below uses its name as both
        // name and description.
        viewModel.selectReason(1)
        // Drains the main looper so anything selectReason posted there has run before the request
        // is created.
        shadowOf(Looper.getMainLooper()).idle()
        viewModel.createAddressRequest(context, AddressShareType.OTHER)
        // On success the data pairs the share type passed in with the request the server created.
        val (shareType, created) = await(viewModel.createAddressRequestRequestStatus).requireData()

        assertEquals(listOf("Verhuizing", "Verjaardag", "Other reason"), reasons.map { it.name })
        assertTrue(reasons.last().isFreeText)
        // Discards the first recorded request, the reasons fetch, so the next one taken is the
        // create POST.
        server.takeRequest()
        val post = server.takeRequest()
        assertEquals("POST", post.method)
        assertEquals("""{"name":"Verjaardag","description":"Verjaardag"}""", post.body.readUtf8())
        assertEquals(AddressShareType.OTHER, shareType)
        // The share message is the request's message, a space, then its link. For identifier q1
        // that gives the message text followed by the link ending in /a/q1.
        assertEquals("Geef je adres door http://127.0.0.1/a/q1", viewModel.getShareMessage(created))
    }

    @Test
    fun aRequestWithoutAReasonIsNotSentAndShowsItsError() {
        val viewModel = CreateRequestViewModel(requests, Tracking)

        // No reason was selected, so creating must fail before any network call.
        viewModel.createAddressRequest(context, AddressShareType.WHATSAPP)
        val status = await(viewModel.createAddressRequestRequestStatus) as RequestStatus.Error

        // The error carries a string resource id, not text.
        assertEquals(R.string.address_request_no_reason, status.error.resourceId)
        // A request count of zero shows that nothing reached the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun theOverviewListsTheRequestsNewestFirstAndThenAllReplies() {
        // A single response listing two requests oldest first, with a reply total of 3.
        server.enqueue(
            MockResponse().setBody(
                """{"totalNumberOfAddressReplies":3,"requests":[""" +
                    request("old", "Verhuizing", "2026-10-01T10:00:00+01:00") + "," +
                    request("new", "Verjaardag", "2026-12-01T10:00:00+01:00") + "]}",
            ),
        )
        val viewModel = RequestOverviewViewModel(requests, Tracking, authentication, preferences)

        viewModel.updateViewState(context)
        val overview = await(viewModel.requestOverviewRequestStatus).requireData()

        assertEquals("/adresverzoek/api/AddressRequest", server.takeRequest().path)
        // The request count is 2, taken from the requests array and not from the reply total of 3.
        assertEquals(2, overview.totalNumberOfRequests)
        val rows = overview.requestList
        // The request rows come back newest creation date first, the reverse of the server's
        // order.
        assertEquals(listOf("new", "old"), rows.filterIsInstance<ListDataType.AddressRequestItem>().map { it.addressRequest.identifier })
        // The last row is the all-replies entry, which carries the server's total unchanged.
        assertEquals(3, (rows.last() as ListDataType.AllAddressRepliesItem).totalNumberOfAddressReplies)
    }

    @Test
    fun aReplysContactIsSharedAsAVCardWithItsName() {
        // A minimal vCard body serves as the export response.
        server.enqueue(MockResponse().setBody("BEGIN:VCARD\nFN:Jan de Vries\nEND:VCARD\n"))
        // r1 is the reply identifier and ends up in the export path.
        val viewModel = ContactDetailsViewModel(replies, Geocoder(context), "r1")

        viewModel.shareContact(context)
        val vCard = await(viewModel.shareContactLiveData).requireData()

        val export = server.takeRequest()
        // The reply id goes into the path and the export type into the query string.
        assertEquals("/adresverzoek/api/Export/AddressReply/r1?exportType=VCard", export.path)
        // The bearer value is SignedIn's fixed access token, so the export call was authenticated
        // through the authentication service.
        assertEquals("Bearer t0k", export.getHeader("Authorization"))
        // The saved file name is fixed and does not come from the contact's name.
        assertEquals("Contacts.vcf", vCard.name)
        assertTrue(vCard.readText().contains("FN:Jan de Vries"))
    }

    @Test
    fun allRepliesDownloadAsCsvFromTheExportOfEveryReply() {
        server.enqueue(MockResponse().setBody("name;street\nJan de Vries;Dorpsstraat\n"))
        // FromAllReplies selects the export of every reply, so no reply id appears in the path
        // below.
        val viewModel = DownloadAddressesViewModel(DownloadAddressesParam.FromAllReplies, requests)

        viewModel.shareContact(context, AddressExportType.CSV)
        val (type, file) = await(viewModel.shareContactLiveData).requireData()

        assertEquals("/adresverzoek/api/Export/AddressReply?exportType=CSV", server.takeRequest().path)
        assertEquals(AddressExportType.CSV, type)
        assertEquals("Contacts.csv", file.name)
        // The view model keeps the file it saved, so getLastSavedFile returns that same file.
        assertEquals(file, viewModel.getLastSavedFile())
    }

    @Test
    fun aContactTheServerDoesNotKnowEndsInAnError() {
        // A 404 for the unknown reply id; retrieveData has to turn it into an Error status for
        // await to return.
        server.enqueue(MockResponse().setResponseCode(404))
        val viewModel = ContactDetailsViewModel(replies, Geocoder(context), "gone")

        viewModel.retrieveData(context)

        assertTrue(await(viewModel.addressResponseRequestStatus) is RequestStatus.Error)
    }

    /** Waits for the view model's request on its IO dispatcher to post a final status. */
    private fun <T> await(liveData: LiveData<RequestStatus<T>>): RequestStatus<T> {
        // Each round drains the main looper, where the posted value lands, and then reads it. With
        // 400 rounds and a 25 ms sleep in each, the call gets about 10 seconds to finish.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val status = liveData.value
            // Null and Loading keep the loop going; only a final status ends the wait.
            if (status is RequestStatus.Success || status is RequestStatus.Error) return status
            Thread.sleep(25)
        }
        // The message includes the last value, showing whether the status stalled in Loading or
        // was never set.
        throw AssertionError("no result, last status ${liveData.value}")
    }

    /**
     * Builds one address request object. The id is reused at the end of the link, so request q1
     * links to a path ending in /a/q1.
     */
    private fun request(id: String, name: String, created: String) =
        """{"identifier":"$id","ownerName":"Jan","name":"$name","message":"Geef je adres door","creationDate":"$created",""" +
            """"lastModifiedDate":null,"link":"http://127.0.0.1/a/$id","numberOfReplies":0,"numberOfUnreadReplies":0}"""

    /** Tracking for these screens: their Adjust events go to the app's fallback, which sends nothing. */
    private object Tracking : TrackingService {
        override val adjustService: AdjustService = FallbackAdjustService()
        /**
         * Every read of this property throws, so a test fails at once if the view models use it.
         */
        override val apsisService: ApsisService get() = throw UnsupportedOperationException()
        /**
         * All consent calls return without doing anything.
         */
        override suspend fun acceptAll() = Unit
        override suspend fun declineAll() = Unit
        override suspend fun saveConsent(consent: TrackingConsent) = Unit
    }

    /**
     * Every login callback returns at once, so any prompt the authentication service triggers has
     * no effect.
     */
    private object NoLogin : Authenticator {
        override suspend fun postLoggedIn() = Unit
        override suspend fun postLoggedOut() = Unit
        override suspend fun promptLogin(context: Context, uri: Uri, authenticationState: AuthenticationState, authenticationFlow: AuthenticationFlow) = Unit
    }

    /** A signed-in user: a refresh token and a valid access token are stored. */
    private object SignedIn : TokenManager {
        /**
         * This fixed access token is the value the export test expects in its Authorization
         * header.
         */
        override suspend fun accessToken(): String = "t0k"
        override fun accessTokenSync(): String = "t0k"
        override suspend fun createAuthenticationState() = AuthenticationState()
        /**
         * No stored state is reported, and every store and remove call below is ignored, so the
         * tokens never change during a test.
         */
        override suspend fun getStoredAuthenticationState(): AuthenticationState? = null
        override suspend fun refreshToken(): String = "r3fresh"
        override fun refreshTokenSync(): String = "r3fresh"
        override suspend fun removeAccessToken() = Unit
        override suspend fun removeStoredAuthenticationState() = Unit
        override suspend fun removeTokens() = Unit
        override suspend fun setSequenceData(sessionId: String, processId: String, refreshToken: String) = Unit
        override suspend fun storeAccessToken(token: String, expiresInSeconds: Long) = Unit
        override suspend fun storeRefreshToken(token: String?) = Unit
        /**
         * Reports no refresh sequence data.
         */
        override suspend fun updateSequenceDataWithRefreshResult(
            refreshResult: Boolean,
            errorMessage: String?,
            refreshTokenPreAndSuffix: String,
            traceId: String?,
            endTimeStamp: String,
        ): AkamaiRefreshSequenceData? = null
    }
}
