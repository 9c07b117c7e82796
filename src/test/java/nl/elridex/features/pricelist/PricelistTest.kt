/*
 * Tests the price list in two ways. The first opens PricelistActivity against a StubServer and
 * reads rendered prices from the national and the international tab. The second builds a
 * LetterViewModel over a MockWebServer with two queued replies and waits for the letter prices. It
 * then asks for the stamp rates link and checks that the request resolving it carries no
 * Authorization header.
 */
package nl.elridex.features.pricelist

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import nl.elridex.app.TestElriDexApplication
import nl.elridex.stubserver.StubServer
import nl.tpp.mobile.android.features.R
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.time.Duration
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
@Config(application = TestElriDexApplication::class)
class PricelistTest {
    private val server = MockWebServer()
    private val services = FeaturesTestServices(server)

    @After
    fun tearDown() = server.shutdown()

    private fun viewModel() = LetterViewModel(
        PricesService(services.api(), services.preferences),
        WebsiteService(services.authentication, UserApiServiceImpl(services.api())),
    )

    /**
     * Polls while status is null or Loading, idling the main looper and sleeping 20 ms each round,
     * for at most 10 s. After the deadline it returns whatever the status is then, and the !!
     * throws if it is still null.
     */
    private fun <T> awaitDone(status: () -> RequestStatus<T>?): RequestStatus<T> {
        val end = System.currentTimeMillis() + 10_000
        while (status().let { it == null || it is RequestStatus.Loading } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return status()!!
    }

    @Test
    fun thePriceListScreenShowsTheNationalAndInternationalLetterPrices() {
        // This test uses a StubServer, started here and stopped in finally so that a failed
        // assertion still frees it.
        val server = StubServer().start()
        try {
            val activity = Robolectric.buildActivity(PricelistActivity::class.java, Intent(services.context, PricelistActivity::class.java)).setup().get()
            // Reads the price text in a row, polling while it is empty. It runs at most 200 rounds
            // of 50 ms looper time and 25 ms sleep; after that an empty string comes back and the
            // regex check fails.
            fun priceOf(row: Int): String {
                var price = ""
                repeat(200) {
                    if (price.isEmpty()) {
                        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                        price = activity.findViewById<View>(row)?.findViewById<TextView>(R.id.price)?.text?.toString().orEmpty()
                        Thread.sleep(25)
                    }
                }
                return price
            }
            // The pattern accepts a dot or a comma as decimal separator, so the check does not
            // depend on how the price is formatted.
            assertTrue(Regex("1[.,]21").containsMatchIn(priceOf(R.id.dom_1000_10)))
            // the international tab: the stand-in's rest-of-world prices
            activity.findViewById<ViewPager>(R.id.pricelist_viewpager).currentItem = 1
            // Setting currentItem to 1 switches to the second page, and priceOf then polls until
            // its row shows a price.
            assertTrue(Regex("5[.,]44").containsMatchIn(priceOf(R.id.row_6000_10)))
        } finally {
            server.stop()
        }
    }

    @Test
    fun theStampRatesLinkIsResolvedWithoutASignedInUser() {
        // MockWebServer answers in queue order: the first reply serves the letter prices the view
        // model loads, and the second serves the link lookup.
        server.enqueue(MockResponse().setBody("""{"nationalProducts":{},"internationalProducts":{}}"""))
        server.enqueue(MockResponse().setBody("""{"url":"https://127.0.0.1/tarieven"}"""))
        val model = viewModel()
        awaitDone { model.letterPricesRequestStatus.value }

        model.getStampRatesUrl()
        val uri = awaitDone { model.openUrlRequestStatus.value }

        assertEquals("https://127.0.0.1/tarieven", uri.requireData().toString())
        // The first recorded request, the price load, is taken and dropped, so the next one taken
        // is the link lookup.
        server.takeRequest(5, TimeUnit.SECONDS)
        val resolve = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals(null, resolve.getHeader("Authorization"))
        assertTrue(resolve.body.readUtf8().contains("StampRates"))
    }
}
