package nl.elridex.features.pricelist

import android.os.Looper
import nl.elridex.app.RequestStatus
import nl.elridex.features.FeaturesTestServices
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.UserApiServiceImpl
import nl.elridex.services.services.prices.PricesService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PricelistTest {
    private val server = MockWebServer()
    private val services = FeaturesTestServices(server)

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel() = LetterViewModel(
        PricesService(services.api(), services.preferences),
        WebsiteService(services.authentication, UserApiServiceImpl(services.api())),
    )

    private fun <T> awaitDone(status: () -> RequestStatus<T>?): RequestStatus<T> {
        val end = System.currentTimeMillis() + 10_000
        while (status().let { it == null || it is RequestStatus.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return status()!!
    }

    @Test
    fun thePriceListLoadsTheNationalLetterPrices() {
        server.enqueue(
            MockResponse().setBody(
                """{"nationalProducts":{"dom-1000-10":{"title":"Brief","description":"Tot 20 gram","price":128}},""" +
                    """"internationalProducts":{"row-6000-10":{"title":"Wereld","description":"Tot 20 gram","price":210}}}""",
            ),
        )

        val model = viewModel()
        val prices = awaitDone { model.letterPricesRequestStatus.value }

        assertTrue(prices is RequestStatus.Success)
        assertEquals(128, prices.requireData().nationalProducts.getValue(LetterType.dom_1000_10.jsonString).price)
        assertEquals("/api/prices/letters", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
    }

    @Test
    fun theStampRatesLinkIsResolvedWithoutASignedInUser() {
        server.enqueue(MockResponse().setBody("""{"nationalProducts":{},"internationalProducts":{}}"""))
        server.enqueue(MockResponse().setBody("""{"url":"https://127.0.0.1/tarieven"}"""))
        val model = viewModel()
        awaitDone { model.letterPricesRequestStatus.value }

        model.getStampRatesUrl()
        val uri = awaitDone { model.openUrlRequestStatus.value }

        assertEquals("https://127.0.0.1/tarieven", uri.requireData().toString())
        server.takeRequest(5, TimeUnit.SECONDS)
        val resolve = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(null, resolve.getHeader("Authorization"))
        assertTrue(resolve.body.readUtf8().contains("StampRates"))
    }
}
