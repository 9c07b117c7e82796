/*
 * Declares the Retrofit HTTP endpoints for personal stamp orders: reading the catalogue, fetching
 * payment methods, sending a multipart order with two images, and polling an order's payment
 * status. Each call suspends and returns a Retrofit Response, so HTTP error codes come back as
 * values to check rather than as exceptions.
 */
package nl.elridex.services.services.selfiestamp

import nl.elridex.services.services.api.json.externalproduct.PaymentMethodType
import nl.elridex.services.services.api.json.externalproduct.PaymentMethodsRequest
import nl.elridex.services.services.api.json.selfiestamp.models.PaymentResult
import nl.elridex.services.services.selfiestamp.models.CreateOrderResult
import nl.elridex.services.services.selfiestamp.models.StampTypeResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface SelfieStampApiService {

    /**
     * Every field, numbers included, is sent as its own RequestBody part. Dotted part names group
     * the image edits under operations.modifications and the address under contactDetails. The two
     * image parts have no name here, so each MultipartBody.Part must carry its own form-data name.
     */
    @Multipart
    @POST("api/personalstamp/order")
    @Suppress("LongParameterList")
    suspend fun createOrder(
        @Part("catalogueName") catalogueName: RequestBody,
        @Part("productCode") productCode: RequestBody,
        @Part("quantity") quantity: RequestBody,
        @Part("personalMessage") personalMessage: RequestBody,
        @Part sourceImage: MultipartBody.Part,
        @Part editedImage: MultipartBody.Part,
        @Part("operations.modifications.rotation") rotation: RequestBody,
        @Part("operations.modifications.zoom") zoom: RequestBody,
        @Part("operations.modifications.topPosition") topPosition: RequestBody,
        @Part("operations.modifications.leftPosition") leftPosition: RequestBody,
        @Part("contactDetails.emailAddress") email: RequestBody,
        @Part("contactDetails.firstName") firstName: RequestBody,
        @Part("contactDetails.lastName") lastName: RequestBody,
        @Part("contactDetails.phoneNumber") phoneNumber: RequestBody,
        @Part("contactDetails.street") street: RequestBody,
        @Part("contactDetails.houseNumber") houseNumber: RequestBody,
        @Part("contactDetails.houseNumberSuffix") houseNumberSuffix: RequestBody,
        @Part("contactDetails.postalCode") postalCode: RequestBody,
        @Part("contactDetails.town") town: RequestBody,
        @Part("contactDetails.country") country: RequestBody,
        @Part("paymentMethodCode") paymentMethod: RequestBody,
        @Part("paymentBrandCode") paymentBrand: RequestBody,
    ): Response<CreateOrderResult>

    @GET("api/personalstamp/catalogues")
    suspend fun getStampTypes(): Response<StampTypeResponse>

    /**
     * This is a POST rather than a GET because the PaymentMethodsRequest is sent as the request
     * body.
     */
    @POST("api/personalstamp/paymentmethods")
    suspend fun getBankOptions(@Body request: PaymentMethodsRequest): Response<List<PaymentMethodType>>

    /**
     * orderId is placed into the URL path, and Retrofit encodes it as a path segment.
     */
    @GET("api/personalstamp/order/{orderId}/payment-status")
    suspend fun getSelfieStampPaymentStatus(@Path("orderId") orderId: String): Response<PaymentResult>
}
