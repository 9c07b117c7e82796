package nl.elridex.services.services.send

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.Language
import nl.elridex.services.services.api.json.send.CatalogueRegionCollectionJson
import nl.elridex.services.services.api.json.send.PlaceOrderRequest
import nl.elridex.services.services.api.json.send.PlaceOrderRequestItem
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.api.json.send.SendOrderPaymentStatusJson
import nl.elridex.services.services.api.json.send.StampCodeUsedJson

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Interface for interacting with the Verzenden endpoints of the ElriDex API.
 */
interface SendHttpApiService {
    /**
     * Fetches the catalogue.
     * @param language The language to fetch the catalogue in.
     * @return A [Map] of [CatalogueType] to [CatalogueRegionCollectionJson], wrapped in a [Response].
     */
    @GET("api/catalogue")
    suspend fun fetchCatalogue(@Query("language") language: Language?): Response<Map<CatalogueType, CatalogueRegionCollectionJson>>

    /**
     * Gets the order inbox.
     * @param accessToken The [AccessToken].
     * @return A [List] of [SendOrderJson], wrapped in a [Response].
     */
    @GET("api/orders")
    suspend fun getOrderInbox(@Header("Authorization") accessToken: AccessToken?): Response<List<SendOrderJson>>

    /**
     * Get the payment status of an order.
     * @param accessToken The access token.
     * @param orderToken The token of the order.
     * @return A [SendOrderPaymentStatusJson], wrapped in a [Response].
     */
    @GET("api/orders/{orderToken}/_pay")
    suspend fun getOrderPaymentStatus(
        @Header("Authorization") accessToken: AccessToken?,
        @Path("orderToken") orderToken: String,
    ): Response<SendOrderPaymentStatusJson>

    /**
     * Get the information from a prepared order.
     * @param token The token of the prepared order info.
     * @return A [PlaceOrderRequestItem], wrapped in a [Response].
     */
    @GET("api/preparedorder/{token}")
    suspend fun getPreparedOrderInfo(
        @Path("token") token: String,
    ): Response<PlaceOrderRequestItem>

    /**
     * Place an order.
     * @param accessToken The access token.
     * @param placeOrderRequest The order to place.
     * @return A [SendOrderJson], wrapped in a [Response].
     */
    @POST("api/orders")
    suspend fun placeOrder(
        @Header("Authorization") accessToken: AccessToken?,
        @Body placeOrderRequest: PlaceOrderRequest,
    ): Response<SendOrderJson>

    /**
     * Set the state of a stamp code.
     * @param orderNumber The order number of the order.
     * @param stampCode The code of the stamp.
     * @param stampCodeUsedJson Whether or not the stamp code has been used.
     * @return A [SendOrderJson], wrapped in a [Response].
     */
    @PATCH("api/orders/{orderNumber}/_stampcode/{stampCode}")
    suspend fun setStampCodeUsed(
        @Path("orderNumber") orderNumber: String,
        @Path("stampCode") stampCode: String,
        @Body stampCodeUsedJson: StampCodeUsedJson,
    ): Response<SendOrderJson>
}
