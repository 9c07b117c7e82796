package nl.elridex.services.services.api

import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.sendacard.ExternalProductPaymentResult
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardDeliveryDate
import nl.elridex.services.services.sendacard.SendACardOrder
import nl.elridex.services.services.sendacard.SendACardOrderResult

import retrofit2.Response

/**
 * Send-a-Card calls with plain values; the order is turned into the multipart request here.
 */
interface SendACardApiService {
    suspend fun getSendACardCatalogue(): Response<List<SendACardCatalogueItem>>

    /**
     * The possible delivery dates; the server's wrapper object is unwrapped.
     */
    suspend fun getDeliveryDates(): Response<List<SendACardDeliveryDate>>

    suspend fun getSendACardPaymentMethods(request: PaymentMethodsRequest): Response<List<PaymentMethodType>>

    suspend fun placeSendACardOrder(order: SendACardOrder): Response<SendACardOrderResult>

    suspend fun getSendACardPaymentStatus(orderId: String): Response<ExternalProductPaymentResult>
}
