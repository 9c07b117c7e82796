/*
 * Sends AddressService's validateAddress requests to a MockWebServer queue and checks how each
 * answer is mapped. An answer marked unmatched that still lists suffixes becomes
 * InvalidHouseNumberSuffix, carrying that list. The request path holds the postal code, the number
 * and the suffix in that order. A 404 is turned into an AppError of type NoAddressFound.
 */
package nl.elridex.services.services.address

import kotlinx.coroutines.runBlocking
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.serialization.ElriDexMoshiFactory
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class AddressServiceTest {
    /**
     * Responses are served in enqueue order, one per request.
     */
    private val server = MockWebServer()
    private val service = AddressService(
        AddressApiServiceImpl(
            Retrofit.Builder()
                .baseUrl(server.url("/"))
                .addConverterFactory(MoshiConverterFactory.create(ElriDexMoshiFactory.create()))
                .build()
                .create(AddressHttpApiService::class.java),
        ),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anUnmatchedSuffixStillReturnsTheAddressFound() = runBlocking {
        // The answer has isMatched false and a list of suffixes that does not include the
        // requested one.
        server.enqueue(
            MockResponse().setBody(
                """{"id":"1","street":"Stationsplein","houseNumber":"1","houseNumberSuffix":null,"postalCode":"1012AB",
                |"town":"Amsterdam","country":"NL","formatted":"Stationsplein 1","houseNumberSuffixes":["A","B"],"isMatched":false}""".trimMargin(),
            ),
        )

        val response = service.validateAddress("1012AB", "1", "C").body()!!

        assertTrue(response is AddressResponse.InvalidHouseNumberSuffix)
        assertEquals(listOf("A", "B"), response.address.houseNumberSuffixes)
        // takeRequest returns the request that was served, so its path can be checked after the
        // call.
        assertEquals("/api/address/1012AB/1/C", server.takeRequest().path)
    }

    @Test
    fun notFoundBecomesNoAddressFound() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(404))

        try {
            // No suffix is passed here.
            service.validateAddress("9999ZZ", "1")
            // fail throws an AssertionError, which the catch below does not take, so a call that
            // returns normally fails the test.
            fail("expected an AppError")
        } catch (e: AppError) {
            assertEquals(AppErrorType.NoAddressFound, e.type)
        }
    }
}
