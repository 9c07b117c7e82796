package nl.elridex.services.services.send

import android.content.Context

import java.io.IOException

import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.Language
import nl.elridex.services.services.api.json.send.CatalogueRegionCollectionJson
import nl.elridex.services.services.api.json.send.PlaceOrderRequest
import nl.elridex.services.services.api.json.send.PlaceOrderRequestItem
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.api.json.send.SendOrderPaymentStatusJson
import nl.elridex.services.services.api.json.send.SendOrderResult

import retrofit2.Response

/**
 * Service interface for interacting with the Verzenden Api.
 */
interface SendApiService {
    /**
     * Fetches the catalogue.
     * @param language The language to fetch the catalogue in.
     * @return A [Map] of [CatalogueType] to [CatalogueRegionCollectionJson], wrapped in a [Response].
     */
    suspend fun fetchCatalogue(language: Language?): Response<Map<CatalogueType, CatalogueRegionCollectionJson>>

    /**
     * Gets the order inbox from cache, as stored by a previous call to [getOrderInbox].
     * @return List of [SendOrderJson] that is stored in the cache.
     * @throws IOException if cache can't be read.
     */
    @Throws(IOException::class)
    suspend fun getCachedOrderInbox(): List<SendOrderJson>?

    /**
     * Gets the order inbox from cache, if [forceFetch] is false and the cache has not expired.
     * Otherwise fetches it from the api.
     *
     * The Order inbox returned by the api is cached in cache, you can fetch it via [getCachedOrderInbox]
     * @param context The context used for authenticating the user.
     * @param forceFetch If it is true it will fetch it via the api, regardless of the cache.
     *
     * @return A [List] of [SendOrderJson], wrapped in a [Response].
     * @throws IOException if the cache can't be read.
     */
    @Throws(IOException::class)
    suspend fun getOrderInbox(context: Context?, forceFetch: Boolean): Response<List<SendOrderJson>>

    /**
     * Get the payment status of an order.
     * @param accessToken The [AccessToken].
     * @param orderToken The token of the order.
     * @return A [SendOrderPaymentStatusJson], wrapped in a [Response].
     */
    suspend fun getOrderPaymentStatus(accessToken: AccessToken?, orderToken: String): Response<SendOrderPaymentStatusJson>

    /**
     * Get the information from a prepared order.
     * @param token The token of the prepared order info.
     * @return A [PlaceOrderRequestItem], wrapped in a [Response].
     */
    suspend fun getPreparedOrderInfo(token: String): Response<PlaceOrderRequestItem>

    /**
     * Place an order.
     * @param accessToken The [AccessToken].
     * @param order The order to place.
     * @return A [SendOrderResult], wrapped in a [Response].
     */
    suspend fun placeOrder(accessToken: AccessToken?, order: PlaceOrderRequest): Response<SendOrderResult>

    /**
     * Sets the state of a stampcode.
     * @param orderNumber The order number of the order.
     * @param stampCode The stamp code to set.
     * @param used Whether the stamp code has been used or not.
     * @return A [SendOrderJson], wrapped in a [Response].
     */
    suspend fun setStampCodeUsed(orderNumber: String, stampCode: String, used: Boolean): Response<SendOrderJson>
}
