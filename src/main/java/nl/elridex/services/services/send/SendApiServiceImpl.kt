/*
 * Implements SendApiService mostly by passing calls straight through to SendHttpApiService, adding
 * two behaviours on top. The order inbox is read from ShipmentsOrdersCacheService unless a fetch
 * is forced or the cache has expired, and a successful api fetch replaces the cached orders.
 * Placing an order turns the raw response into a SendOrderResult: Ordered for a successful body,
 * PaymentRequired when a 402 error body parses, and otherwise the original outcome.
 */
package nl.elridex.services.services.send

import android.content.Context

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi

import java.io.IOException
import java.net.HttpURLConnection.HTTP_PAYMENT_REQUIRED

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.auth.model.AccessToken
import nl.elridex.services.services.api.Language
import nl.elridex.services.services.api.json.send.PlaceOrderRequest
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.api.json.send.SendOrderPaymentResultJson
import nl.elridex.services.services.api.json.send.SendOrderResult
import nl.elridex.services.services.api.json.send.StampCodeUsedJson
import nl.elridex.services.services.store.ShipmentsOrdersCacheService
import nl.elridex.services.services.auth.AuthenticationService

import retrofit2.Response

internal class SendApiServiceImpl(
    private val api: SendHttpApiService,
    private val authenticationService: AuthenticationService,
    private val moshi: Moshi,
    private val shipmentsOrdersCacheService: ShipmentsOrdersCacheService,
) : SendApiService {
    override suspend fun fetchCatalogue(language: Language?) = api.fetchCatalogue(language)

    @Throws(IOException::class)
    override suspend fun getCachedOrderInbox() = shipmentsOrdersCacheService.getOrders()

    @Throws(IOException::class)
    override suspend fun getOrderInbox(context: Context?, forceFetch: Boolean): Response<List<SendOrderJson>> {
        if (!forceFetch && !shipmentsOrdersCacheService.isOrderCacheExpired()) {
            return Response.success(shipmentsOrdersCacheService.getOrders())
        }

        // The api call runs inside the authentication service's block, which supplies the access
        // token that is sent as the Authorization header.
        return authenticationService.withOptionalAuthenticatedUser(context) { accessToken ->
            api.getOrderInbox(accessToken).also {
                // A failure while writing the cache is logged and swallowed, so the caller still
                // gets the api response.
                try {
                    if (it.isSuccessful) {
                        it.body()?.let { orders -> shipmentsOrdersCacheService.replaceOrders(orders) }
                    }
                } catch (e: Throwable) {
                    ElriDexLogger.error(TAG(), e) { "Could not store orders in cache." }
                }
            }
        }
    }

    override suspend fun getOrderPaymentStatus(accessToken: AccessToken?, orderToken: String) =
        api.getOrderPaymentStatus(accessToken, orderToken)

    override suspend fun getPreparedOrderInfo(token: String) = api.getPreparedOrderInfo(token)

    override suspend fun placeOrder(accessToken: AccessToken?, order: PlaceOrderRequest): Response<SendOrderResult> {
        val response = api.placeOrder(accessToken, order)

        val body = response.body()
        // Counting as Ordered needs both a successful status code and a non-null body.
        if (response.isSuccessful && body != null) {
            return SendOrderResult.Ordered(body).let { Response.success(it) }
        }
        // On 402 the error body is read as a SendOrderPaymentResultJson, and a missing body is
        // parsed as an empty string.
        if (response.code() == HTTP_PAYMENT_REQUIRED) {
            val paymentResult = try {
                moshi.adapter(SendOrderPaymentResultJson::class.java)
                    .fromJson(response.errorBody()?.string().orEmpty())
            } catch (e: IOException) {
                // An unreadable or malformed error body gives null here, so the code falls through
                // to the generic error at the end.
                null
            } catch (e: JsonDataException) {
                null
            }
            if (paymentResult != null) {
                return SendOrderResult.PaymentRequired(paymentResult).let { Response.success(it) }
            }
        }
        // A success with a null body is passed on as a success without a body.
        if (response.isSuccessful) {
            return Response.success<SendOrderResult>(null, response.raw())
        }
        // Any other failure keeps its status code and error body.
        return Response.error(response.code(), response.errorBody())
    }

    /**
     * The used flag is wrapped in a StampCodeUsedJson and sent as the PATCH request body.
     */
    override suspend fun setStampCodeUsed(orderNumber: String, stampCode: String, used: Boolean) =
        api.setStampCodeUsed(orderNumber, stampCode, StampCodeUsedJson(used))
}
