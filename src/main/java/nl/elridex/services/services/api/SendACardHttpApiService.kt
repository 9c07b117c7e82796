/*
 * Retrofit declarations for the card-sending product endpoints: catalogue, delivery days, payment
 * methods, payment status per order, and order creation. Each call suspends and returns a Retrofit
 * Response, so HTTP error statuses come back as a Response rather than being thrown, and callers
 * must check the status and body themselves.
 */
package nl.elridex.services.services.api

import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.sendacard.ExternalProductPaymentResult
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardDeliveryDateResponse
import nl.elridex.services.services.sendacard.SendACardOrderResult

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SendACardHttpApiService {
    @GET("api/externalproduct/sendacard/catalogue")
    suspend fun getSendACardCatalogue(): Response<List<SendACardCatalogueItem>>

    @GET("api/externalproduct/sendacard/delivery-days")
    suspend fun getSendACardDeliveryDates(): Response<SendACardDeliveryDateResponse>

    /**
     * Fetching payment methods is a POST because the PaymentMethodsRequest criteria travel as the
     * JSON body.
     */
    @POST("api/externalproduct/sendacard/paymentmethods")
    suspend fun getSendACardBankOptions(
        @Body request: PaymentMethodsRequest,
    ): Response<List<PaymentMethodType>>

    /**
     * The orderId value is substituted into the URL path and encoded by Retrofit as a path
     * segment.
     */
    @GET("api/externalproduct/sendacard/{orderId}/payment-status")
    suspend fun getSendACardPaymentStatus(
        @Path("orderId") orderId: String,
    ): Response<ExternalProductPaymentResult>

    /**
     * Each named RequestBody part becomes one form field under its annotation name. The dotted
     * names flatten the sender's nested contact details into flat fields. Unnamed parts take
     * MultipartBody.Part values that carry their own names, and receivers adds one part per list
     * element. No parameter is nullable, so callers must pass a body even for an empty
     * houseNumberSuffix.
     */
    @Multipart
    @POST("api/externalproduct/sendacard/order")
    suspend fun createSendACardOrder(
        @Part("productCode") productCode: RequestBody,
        @Part("paymentMethodCode") paymentMethodCode: RequestBody,
        @Part("paymentBrandCode") paymentBrandCode: RequestBody,
        @Part("deliveryDate") deliveryDate: RequestBody,
        @Part("senderContactDetails.emailAddress") senderEmail: RequestBody,
        @Part("senderContactDetails.firstName") senderFirstName: RequestBody,
        @Part("senderContactDetails.lastName") senderLastName: RequestBody,
        @Part("senderContactDetails.street") senderStreet: RequestBody,
        @Part("senderContactDetails.houseNumber") senderHouseNumber: RequestBody,
        @Part("senderContactDetails.houseNumberSuffix") senderHouseNumberSuffix: RequestBody,
        @Part("senderContactDetails.postalCode") senderPostalCode: RequestBody,
        @Part("senderContactDetails.town") senderTown: RequestBody,
        @Part("senderContactDetails.country") senderCountry: RequestBody,
        @Part receivers: List<MultipartBody.Part>,
        @Part frontImage: MultipartBody.Part,
        @Part backsideImage: MultipartBody.Part,
    ): Response<SendACardOrderResult>
}
