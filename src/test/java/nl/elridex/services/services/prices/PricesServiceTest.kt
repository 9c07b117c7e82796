/*
 * Runs PricesService through Retrofit and Moshi against a MockWebServer, with PreferenceService as
 * its price cache. One test expects two getLetterPrices calls to make a single request, with the
 * second answered from the cache. The other test seeds an expired parcel entry and has the server
 * answer 503. It then expects a successful response that still carries the cached price.
 */
package nl.elridex.services.services.prices

import kotlinx.coroutines.runBlocking
import nl.elridex.core.serialization.ElriDexMoshiFactory
import nl.elridex.services.services.preferences.PreferenceService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@RunWith(RobolectricTestRunner::class)
class PricesServiceTest {
    private val server = MockWebServer()
    private val moshi = ElriDexMoshiFactory.create()
    private val preferences = PreferenceService(RuntimeEnvironment.getApplication(), moshi)
    /**
     * The base URL is the server's root, so the server sees the API's own paths, which the first
     * test checks as /api/prices/letters.
     */
    private val service = PricesService(
        Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
            .create(PricesApiService::class.java),
        preferences,
    )
    /**
     * One national product under the id the test looks up, priced 995, and no international
     * products.
     */
    private val letterPrices =
        """{"nationalProducts":{"dom-1011-1000":{"title":"Aangetekend","description":"Brief","price":995}},"internationalProducts":{}}"""

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun letterPricesAreFetchedOnceAndThenServedFromTheCache() = runBlocking {
        server.enqueue(MockResponse().setBody(letterPrices))

        service.getLetterPrices()
        val cached = service.getLetterPrices()

        assertEquals(995, cached.body()!!.nationalProducts.getValue(PricesService.SIGNED_NATIONAL_LETTER_PRODUCT_ID).price)
        assertEquals(1, server.requestCount)
        assertEquals("/api/prices/letters", server.takeRequest().path)
    }

    @Test
    fun aFailedFetchFallsBackToAnExpiredCache() = runBlocking {
        val old = Prices(mapOf("pcl" to ProductPrice("Pakket", "Tot 10 kg", 695)), emptyMap())
        // Two days old, which the test treats as expired: the single request counted below shows
        // the service still asked the server before falling back to this entry.
        preferences.PARCEL_PRICES.set(CachedPrices(OffsetDateTime.now().minusDays(2), old))
        server.enqueue(MockResponse().setResponseCode(503))

        val response = service.getParcelPrices()

        assertEquals(true, response.isSuccessful)
        assertEquals(695, response.body()!!.nationalProducts.getValue("pcl").price)
        assertEquals(1, server.requestCount)
    }
}
