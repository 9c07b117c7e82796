/*
 * Wraps the send API so that each successful server response that returns an order also updates
 * the local shipments orders cache, and keeps a catalogue copy in feature preferences. Orders
 * reach the cache through addOrder from three paths: a Paid payment status, a placement that
 * returns Ordered, and a stamp-code update. withCatalogue reads the stored catalogue first and
 * falls back to fetchCatalogue, which stores what it fetches. paymentInstruction builds on
 * placeOrder and turns either a PaymentRequired body or a 402 error body into a payment
 * instruction.
 */
package nl.elridex.features.send

import com.squareup.moshi.Moshi
import nl.elridex.features.extensions.FeaturesPreferences
import nl.elridex.core.errors.AppError
import nl.elridex.core.errors.AppErrorType
import nl.elridex.core.extensions.TAG
import nl.elridex.services.extensions.getValue
import nl.elridex.services.extensions.setValue
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.elridex.services.services.api.json.send.PlaceOrderRequest
import nl.elridex.services.services.api.json.send.PlaceOrderRequestItem
import nl.elridex.services.services.api.json.send.SendOrderJson
import nl.elridex.services.services.api.json.send.SendOrderPaymentResultJsonJsonAdapter
import nl.elridex.services.services.api.json.send.SendOrderPaymentStatusJson
import nl.elridex.services.services.api.json.send.SendOrderResult
import nl.elridex.services.services.send.SendApiService
import nl.elridex.services.services.store.ShipmentsOrdersCacheService
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

class SendService(
    private val apiService: SendApiService,
    private val authenticationService: AuthenticationService,
    private val shipmentsOrdersCacheService: ShipmentsOrdersCacheService,
    private val featuresPreferences: FeaturesPreferences,
    private val moshi: Moshi,
) {

    /**
     * Each path in this class that gets an order back from the server passes it through here, so
     * the cache holds the server's latest copy.
     */
    suspend fun addOrder(order: SendOrderJson) {
        shipmentsOrdersCacheService.updateOrder(order)
    }

    suspend fun completePayment(
        orderToken: String,
    ): Response<SendOrderPaymentStatusJson> {
        // The response is returned unchanged in every case; only a successful call with a non-null
        // body whose status is Paid stores the order.
        return authenticationService.withOptionalAuthenticatedUser { optionalToken ->
            val result = apiService.getOrderPaymentStatus(
                accessToken = optionalToken,
                orderToken = orderToken,
            )

            val body = result.body()

            if (result.isSuccessful && body != null && body.paymentStatus == PaymentStatus.Paid) {
                addOrder(body.order)
            }

            result
        }
    }

    /**
     * Calls the API with a null access token. On success the body is wrapped, persisted, then
     * returned, so later reads of cachedCatalogue can reuse it. On failure the status code and
     * error body are passed through.
     */
    suspend fun fetchCatalogue(): Response<CachedCatalogue> {
        val response = apiService.fetchCatalogue(null)

        val body = response.body()

        return if (response.isSuccessful && body != null) {
            val catalogue = CachedCatalogue(body)
            featuresPreferences.CACHED_CATALOGUE.setValue(catalogue)

            Response.success(catalogue)
        } else {
            Response.error(response.code(), response.errorBody())
        }
    }

    /**
     * Yields the stored catalogue only when isInvalidated() is false. A missing value, an
     * invalidated one or an exception while reading gives null.
     */
    val cachedCatalogue: CachedCatalogue?
        get() = try {
            val cachedCatalogue = featuresPreferences.CACHED_CATALOGUE.getValue()
            // A null stored value makes the comparison null == false, which is false, so takeIf
            // returns null.
            cachedCatalogue.takeIf { it?.isInvalidated() == false }
        } catch (e: Exception) {
            ElriDexLogger.warn(TAG(), e) { "Error fetching catalogue from cache" }
            null
        }

    suspend fun getPreparedOrderInfo(orderToken: String): Response<PlaceOrderRequestItem> = apiService.getPreparedOrderInfo(token = orderToken)

    suspend fun paymentInstruction(
        placeOrderRequest: PlaceOrderRequest,
    ): Response<PaymentInstruction.Order> {
        val response = placeOrder(placeOrderRequest)

        // A 2xx reply must be PaymentRequired. An Ordered or null body throws PreparePaymentError,
        // because there is no payment to start.
        return if (response.isSuccessful) {
            val body = response.body()

            if (body !is SendOrderResult.PaymentRequired) {
                throw AppError(AppErrorType.PreparePaymentError)
            }

            Response.success(
                PaymentInstruction.Order(
                    paymentProvider = body.paymentResult.paymentProviders,
                    redirectUrl = body.paymentResult.redirectUrl,
                    orderIdentifier = body.paymentResult.order.id,
                ),
            )
        } else {
            // A 402 reply carries the payment result in its error body, parsed here with the Moshi
            // adapter. If parsing gives null, error() throws IllegalStateException instead of
            // returning a response.
            if (response.code() == 402) {
                val adapter = SendOrderPaymentResultJsonJsonAdapter(moshi)
                val paymentInstruction = adapter.fromJson(response.errorBody()?.string())

                paymentInstruction?.let { instruction ->
                    Response.success(
                        PaymentInstruction.Order(
                            paymentProvider = instruction.paymentProviders,
                            redirectUrl = instruction.redirectUrl,
                            orderIdentifier = instruction.order.id,
                        ),
                    )
                } ?: error("Missing response")
            } else {
                // Any other failing status is passed through with its code and error body.
                Response.error(response.code(), response.errorBody())
            }
        }
    }

    suspend fun placeOrder(
        placeOrderRequest: PlaceOrderRequest,
    ): Response<SendOrderResult> =
        authenticationService.withOptionalAuthenticatedUser { optionalToken ->
            val requestModifiedItems = placeOrderRequest.copy(
                items = placeOrderRequest.items.map { it.copy() },
            )

            val response = apiService.placeOrder(
                accessToken = optionalToken,
                order = requestModifiedItems,
            )

            // Only an Ordered result is cached here. A PaymentRequired order is not stored by this
            // method; completePayment stores it later if the status comes back Paid.
            if (response.isSuccessful) {
                when (val result = response.body()) {
                    is SendOrderResult.Ordered -> addOrder(result.order)
                    is SendOrderResult.PaymentRequired -> result.paymentResult
                    else -> Unit
                }
            }

            response
        }

    suspend fun setStampCodeUsed(
        orderToken: String,
        productCode: String,
        stampCodeUsed: Boolean,
    ): Response<SendOrderJson> {
        val response = apiService.setStampCodeUsed(
            orderNumber = orderToken,
            stampCode = productCode,
            used = stampCodeUsed,
        )

        val body = response.body()

        // The returned order replaces the cached one only when the call succeeded with a body.
        if (response.isSuccessful && body != null) {
            addOrder(body)
        }

        return response
    }

    /**
     * A valid stored catalogue is served without a network call. When it is null, for example
     * because it was invalidated, fetchCatalogue runs and also refreshes the stored copy.
     */
    suspend fun withCatalogue(): Response<CachedCatalogue> {
        val fetchedCatalogue = cachedCatalogue

        return if (fetchedCatalogue != null) {
            Response.success(fetchedCatalogue)
        } else {
            fetchCatalogue()
        }
    }
}
