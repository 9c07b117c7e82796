/*
 * Checks FindPostalCodeViewModel over HTTP. The real AddressService and AddressApiServiceImpl call
 * a MockWebServer whose queued responses each test sets. awaitDone runs the main looper until the
 * view model's request status is a success or an error. The tests then check the view model's
 * validity and address, the error type, and the paths and number of requests the server received.
 */
package nl.elridex.features.addressfinder

import android.os.Looper
import nl.elridex.app.RequestStatus
import nl.elridex.core.errors.AppErrorType
import nl.elridex.features.FeaturesTestServices
import nl.elridex.features.view.AddressRequest
import nl.elridex.services.services.address.AddressApiServiceImpl
import nl.elridex.services.services.address.AddressService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PostalCodeFinderTest {
    private val server = MockWebServer()
    /**
     * No token is given, so the services are those of a signed-out user.
     */
    private val services = FeaturesTestServices(server)
    /**
     * api's type is inferred from AddressApiServiceImpl's parameter.
     */
    private val viewModel = FindPostalCodeViewModel(AddressService(AddressApiServiceImpl(services.api())))

    @After
    fun tearDown() = server.shutdown()

    /**
     * Polls for up to 10 s of wall time. On timeout it returns whatever status is current, so the
     * assertions report the failure.
     */
    private fun awaitDone(): RequestStatus<*>? {
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.addressValidationRequestStatus.value.let { it !is RequestStatus.Success && it !is RequestStatus.Error } &&
            System.currentTimeMillis() < end
        ) {
            // Posted results reach the status only when the main looper runs.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return viewModel.addressValidationRequestStatus.value
    }

    @Test
    fun aPostalCodeAndHouseNumberFindTheAddress() {
        // trimMargin drops the leading | of the second line, leaving one JSON object over two
        // lines.
        server.enqueue(
            MockResponse().setBody(
                """{"id":"1","street":"Stationsplein","houseNumber":"1","houseNumberSuffix":null,"postalCode":"1012AB",
                |"town":"Amsterdam","country":"NL","formatted":"Stationsplein 1","houseNumberSuffixes":[],"isMatched":true}""".trimMargin(),
            ),
        )

        viewModel.validateAddress(AddressRequest("1012AB", "1", null, false))
        awaitDone()

        assertTrue(viewModel.isValid)
        assertEquals("Stationsplein", viewModel.address!!.street)
        // The postal code and the house number become path segments, followed by a trailing slash.
        assertEquals("/api/address/1012AB/1/", server.takeRequest().path)
    }

    @Test
    fun onlyTheLastOfQuickSuccessiveEntriesIsLookedUp() {
        // Only one response is queued, for the single request expected.
        server.enqueue(MockResponse().setResponseCode(404))

        viewModel.validateAddress(AddressRequest("1012A", "1", null, false))
        // Called straight after the first entry, so the first lookup is dropped before it reaches
        // the server.
        viewModel.validateAddress(AddressRequest("9999ZZ", "1", null, false))
        val status = awaitDone()

        assertFalse(viewModel.isValid)
        // A 404 answer becomes the NoAddressFound error.
        assertEquals(AppErrorType.NoAddressFound, (status as RequestStatus.Error).error.type)
        assertEquals(1, server.requestCount)
        // The one request that arrived is for the later postal code.
        assertEquals("/api/address/9999ZZ/1/", server.takeRequest().path)
    }
}
