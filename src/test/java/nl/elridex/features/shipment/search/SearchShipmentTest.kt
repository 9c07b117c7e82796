package nl.elridex.features.shipment.search

import android.os.Looper
import nl.elridex.app.RequestStatus
import nl.elridex.features.FeaturesTestServices
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.services.services.countries.CountryServiceImpl
import nl.elridex.services.services.mailbox.CachedCountries
import nl.elridex.services.services.mailbox.MailboxServiceImpl
import nl.elridex.services.services.mailbox.SearchResult
import nl.elridex.services.services.preferences.PreferenceKey
import nl.elridex.services.services.preferences.PreferenceService.LogoutAction.ClearOnLogout
import nl.elridex.services.services.reroute.RerouteServiceImpl
import nl.elridex.services.services.store.DatabaseShipmentsOrdersCacheService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchShipmentTest {
    private val server = MockWebServer()
    private val services = FeaturesTestServices(server)
    private val cache = DatabaseShipmentsOrdersCacheService(services.context, services.moshi, services.preferences)
    private val viewModel = SearchViewModel(
        CountryServiceImpl(
            services.api(),
            PreferenceKey(services.preferences, services.moshi, "COUNTRIES", ClearOnLogout, CachedCountries::class.java),
        ),
        FeaturesPreferences(services.preferences, services.moshi),
        MailboxServiceImpl(services.api(), services.authentication, cache),
        RerouteServiceImpl(services.authentication, services.api(), services.moshi, cache),
    )

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun aBarcodeAndPostalCodeFindTheShipment() {
        server.enqueue(MockResponse().setBody("""{"state":"Found","keys":["3SABC1"]}"""))
        server.enqueue(
            MockResponse().setBody(
                """[{"key":"3SABC1","title":"Pakket","sortingKey":"1","settings":{"box":"Receiver"},""" +
                    """"status":{"isInternational":false,"isDelivered":false}}]""",
            ),
        )

        viewModel.searchShipment("3SABC1", "1012AB", viewModel.initialCountry.isoCode)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.searchRequestStatus.value.let { it == null || it is RequestStatus.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val result = viewModel.searchRequestStatus.value!!.requireData()
        assertTrue(result is SearchResult.Found)
        assertEquals(listOf("3SABC1"), (result as SearchResult.Found).shipments.map { it.key })
        assertEquals("/api/shipments/_search?barcode=3SABC1&postalcode=1012AB&country=NL", server.takeRequest().path)
    }
}
