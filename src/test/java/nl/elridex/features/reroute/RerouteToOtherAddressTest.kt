package nl.elridex.features.reroute

import android.os.Looper
import nl.elridex.app.RequestStatus
import nl.elridex.features.FeaturesTestServices
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.UserApiServiceImpl
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressTimeframeType
import nl.elridex.services.services.reroute.RerouteServiceImpl
import nl.elridex.services.services.store.DatabaseShipmentsOrdersCacheService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RerouteToOtherAddressTest {
    private val server = MockWebServer()
    private val services = FeaturesTestServices(server, token = "token-1")
    private val cache = DatabaseShipmentsOrdersCacheService(services.context, services.moshi, services.preferences)

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun anEveningRerouteToAnotherAddressPostsThatAddressAndAsksForPayment() {
        server.enqueue(
            MockResponse().setResponseCode(402).setBody(
                """{"rerouteInstruction":{"rerouteInstructionNumber":"R1","payment":null},""" +
                    """"redirectUrl":"https://pay.example.invalid/r1","paymentProviders":[]}""",
            ),
        )
        val viewModel = ReroutePaymentViewModel(
            RerouteRequest.OtherAddress("addr-42", RerouteOtherAddressTimeframeType.Evening, null),
            ReroutePaymentModel(395, "Avondlevering", "", true, "3SABC1"),
            RerouteServiceImpl(services.authentication, services.api(), services.moshi, cache),
            WebsiteService(services.authentication, UserApiServiceImpl(services.api())),
        )

        viewModel.retrievePaymentInstruction(services.context)
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.paymentInstructionRequestStatus.value.let { it == null || it is RequestStatus.Loading } &&
            System.currentTimeMillis() < end
        ) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/shipments/3SABC1/reroute/_address/addr-42", request.path)
        assertNotNull(request.getHeader("Authorization"))
        assertTrue(request.body.readUtf8().contains("\"variant\":\"Evening\""))
        assertEquals("R1", viewModel.paymentInstructionRequestStatus.value!!.requireData().orderIdentifier)
    }
}
