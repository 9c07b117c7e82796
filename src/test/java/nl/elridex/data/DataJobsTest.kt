/*
 * Runs the data layer's repositories against a local MockWebServer, assembled by hand from
 * Retrofit, Moshi and the preference service. It checks three things: a remote screen is parsed
 * and mapped, taking only the first screen costs a single request, and an oversized upload is
 * refused locally. JUnit creates a fresh instance for each test, so each test gets its own started
 * server, and @After shuts that server down. Requests carry the headers built by
 * DynamicUIHeadersProvider and are sent without any access token.
 */
package nl.elridex.data

import android.net.Uri
import org.robolectric.RuntimeEnvironment
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory
import com.squareup.moshi.Moshi
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl.elridex.core.auth.AccessToken
import nl.elridex.core.auth.AuthNetworkingUtils
import nl.elridex.data.dynamicui.local.repository.CountrySelectionRepoImpl
import nl.elridex.data.dynamicui.local.repository.LanguageSelectionRepoImpl
import nl.elridex.data.dynamicui.remote.api.DynamicUIApi
import nl.elridex.data.dynamicui.remote.api.DynamicUIRestApi
import nl.elridex.data.dynamicui.remote.headers.DynamicUIHeadersProvider
import nl.elridex.data.dynamicui.remote.repository.DynamicUIRepoImpl
import nl.elridex.data.dynamicui.remote.repository.FileUploadRepoImpl
import nl.elridex.data.storage.source.preferences.PreferenceService
import nl.elridex.domain.model.Action
import nl.elridex.domain.model.HttpMethod
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.Screen
import nl.elridex.domain.model.Section
import nl.elridex.domain.model.SuccessResponse
import nl.elridex.domain.model.Validator
import nl.elridex.domain.repository.FileUploadException
import nl.elridex.domain.repository.FileUploadType
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * The data part's jobs through its own repositories, against a server this test starts.
 */
@RunWith(RobolectricTestRunner::class)
class DataJobsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val moshi = Moshi.Builder().build()
    /**
     * The server is started while the field is initialised, so server.url can be used by the
     * Retrofit builder below.
     */
    private val server = MockWebServer().apply { start() }

    /** No user is signed in: every request goes out without a token. */
    private val signedOut = object : AuthNetworkingUtils {
        // Both calls that require a user fail at once. Only the optional variant runs its block,
        // and it passes a null token.
        override suspend fun <T> withAccessToken(block: suspend (String) -> T): T = error("signed out")
        override suspend fun <T> withAuthenticatedUser(block: suspend (AccessToken) -> T): T = error("signed out")
        override suspend fun <T> withOptionalAuthenticatedUser(block: suspend (AccessToken?) -> T): T = block(null)
    }

    /**
     * With NetworkResponseAdapterFactory, API calls return NetworkResponse values, which the tests
     * cast to Success.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl(server.url("/"))
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .addCallAdapterFactory(NetworkResponseAdapterFactory())
        .build()

    /**
     * The preference service and the country and language repos read and write the Robolectric
     * application's storage.
     */
    private val preferenceService = PreferenceService(context, moshi)
    private val countrySelectionRepo = CountrySelectionRepoImpl(preferenceService)
    /**
     * The second argument, "1.29.0", is sent as the Api-Version header, as the first test asserts;
     * the remaining strings, the flag and "35" go to the provider as given.
     */
    private val headersProvider = DynamicUIHeadersProvider(
        "application/json", "1.29.0", "Android", "test", "10.21.0", false,
        countrySelectionRepo, LanguageSelectionRepoImpl(context, countrySelectionRepo), "35",
    )

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun remoteScreenIsParsedAndMappedToADomainScreen() = runBlocking {
        // One queued reply: a Component screen holding one List section with a single Heading item
        // titled "Hello".
        server.enqueue(
            MockResponse().setBody(
                """{"screen":{"type":"Component","id":"home","sections":[{"type":"List","id":"s1","items":[
                   {"type":"Heading","id":"h1","title":"Hello","contentDescription":{"description":"Hello"}}]}]}}""",
            ),
        )
        val repo = DynamicUIRepoImpl(
            retrofit.create(DynamicUIApi::class.java), retrofit.create(DynamicUIRestApi::class.java),
            headersProvider, signedOut, moshi, preferenceService,
        )

        // IgnoreLocalCache is passed, and first() takes the flow's first emission.
        val response = repo.getScreenContent("screens/home", Action.RefreshScreen.CacheControl.IgnoreLocalCache).first()

        // The chain of casts fails the test if the response is not a Success wrapping a
        // ScreenResponse of a ComponentScreen.
        val screen = ((response as NetworkResponse.Success).body as SuccessResponse.ScreenResponse).screen as Screen.ComponentScreen
        assertEquals("home", screen.id)
        // single() requires exactly one section and exactly one item; the item must map to a
        // HeadingListItem.
        val heading = (screen.sections.single() as Section.ListSection).items.single() as ListItem.HeadingListItem
        assertEquals("Hello", heading.title)
        val request = server.takeRequest()
        // The relative path resolves against the base URL "/", so the server sees "/screens/home".
        assertEquals("/screens/home", request.path)
        assertEquals("1.29.0", request.getHeader("Api-Version"))
    }

    /** A caller that takes only the first screen ends the flow on the cached one: no network request follows it. */
    @Test
    fun theCachedScreenTakenFirstEndsTheRequest() = runBlocking {
        // Two replies are queued, but only the first one, "home", should ever be requested.
        server.enqueue(MockResponse().setBody("""{"screen":{"type":"Component","id":"home","sections":[]}}"""))
        server.enqueue(MockResponse().setBody("""{"screen":{"type":"Component","id":"fresh","sections":[]}}"""))
        val repo = DynamicUIRepoImpl(
            retrofit.create(DynamicUIApi::class.java), retrofit.create(DynamicUIRestApi::class.java),
            headersProvider, signedOut, moshi, preferenceService,
        )

        // Default cache control, in contrast with IgnoreLocalCache in the test above.
        val response = repo.getScreenContent("screens/home", Action.RefreshScreen.CacheControl.Default).first()

        assertEquals("home", ((response as NetworkResponse.Success).body as SuccessResponse.ScreenResponse).screen.id)
        // Exactly one request reached the server, so the second queued reply, "fresh", was never
        // fetched.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun fileLargerThanTheFormAllowsIsRefusedBeforeUploading() = runBlocking {
        // A 10-byte file in the app's cache directory.
        val file = File(context.cacheDir, "photo.jpg").apply { writeBytes(ByteArray(10)) }
        val repo = FileUploadRepoImpl(moshi, retrofit.create(DynamicUIApi::class.java), headersProvider, signedOut, context)
        // The limit is 5, and the file's 10 bytes exceed it, so the size check fails.
        val tooLarge = Validator.FileUploadSizeValidator("Too large", maxSize = 5)

        // runCatching captures the thrown exception so the test can check its type.
        val refused = runCatching {
            repo.submitFileUploadForm(
                HttpMethod.POST, server.url("/upload").toString(), Uri.fromFile(file), listOf(tooLarge), FileUploadType.IMAGE_JPEG, null,
            )
        }.exceptionOrNull()

        assertTrue(refused is FileUploadException.SizeException)
        // A request count of zero shows that the refusal happened before anything was sent.
        assertEquals(0, server.requestCount)
    }
}
