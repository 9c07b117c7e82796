/*
 * Sends authenticated reroute calls to the shipment API and turns the raw Retrofit responses into
 * reroute and payment results. Each call runs inside withAuthenticatedUser, which hands the lambda
 * an access token. rerouteShipment picks the endpoint from the request's subtype. It maps a 402
 * error body into a payment-required result and writes successful shipments into the shipments
 * cache. paymentInstruction builds on it to return payment details, getPaymentStatus also
 * refreshes the cache, and the options and address-times lookups pass responses through unchanged.
 */
package nl.elridex.services.services.reroute

import android.content.Context
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Moshi
import java.io.IOException
import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.api.json.v4.PerformRerouteOtherAddressRequest
import nl.elridex.services.services.api.json.v4.RerouteCompletePaymentResponse
import nl.elridex.services.services.api.json.v4.RerouteOptions
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressInstruction
import nl.elridex.services.services.api.result.ApiRerouteResult
import nl.elridex.services.services.api.result.ReroutePaymentResult
import nl.elridex.services.services.store.ShipmentsOrdersCacheService
import nl.elridex.services.services.auth.AuthenticationService
import retrofit2.Response

class RerouteServiceImpl(
    private val authenticationService: AuthenticationService,
    private val apiService: RerouteApiService,
    private val moshi: Moshi,
    private val shipmentsOrdersCacheService: ShipmentsOrdersCacheService
) : RerouteService {
    override val mapShipmentKeyToKGcode: HashMap<String, String> = hashMapOf()

    /**
     * Runs rerouteShipment and, when the server asks for payment, repackages the parsed payment
     * result as a PaymentInstruction.Reroute carrying providers, redirect URL and instruction
     * number.
     */
    override suspend fun paymentInstruction(
        context: Context,
        shipmentKey: String,
        rerouteRequest: RerouteRequest
    ): Response<PaymentInstruction.Reroute> {
        val apiResult = rerouteShipment(context, shipmentKey, rerouteRequest)
        val rerouteResult = apiResult.body()

        return if (rerouteResult is ApiRerouteResult.PaymentRequired) {
            Response.success(
                PaymentInstruction.Reroute(
                    rerouteResult.reroutePaymentResult.paymentProviders,
                    rerouteResult.reroutePaymentResult.redirectUrl,
                    rerouteResult.reroutePaymentResult.rerouteInstruction.rerouteInstructionNumber
                )
            )
        } else {
            Response.error(apiResult.code(), apiResult.errorBody())
        }
    }

    /**
     * Performs the reroute for one shipment and returns either Rerouted with the updated shipment
     * or PaymentRequired with the parsed payment details.
     */
    override suspend fun rerouteShipment(
        context: Context,
        shipmentKey: String,
        request: RerouteRequest
    ): Response<ApiRerouteResult> {
        // The when is used as an expression, so each RerouteRequest subtype handled here maps to
        // exactly one API call. HandOutOnly sends no request body, while OtherAddress passes
        // addressId separately and builds its body from timeframeType and day.
        return authenticationService.withAuthenticatedUser(context) { accessToken ->
            val response = when (request) {
                is RerouteRequest.LetterPackStation -> apiService.rerouteToLetterPackStation(
                    accessToken,
                    shipmentKey,
                    request
                )
                is RerouteRequest.PostOffice -> apiService.rerouteToPostOffice(
                    accessToken,
                    shipmentKey,
                    request
                )
                is RerouteRequest.HandOutOnly -> apiService.rerouteToHandOutLocation(
                    accessToken,
                    shipmentKey
                )
                is RerouteRequest.OtherAddress -> apiService.performRerouteOtherAddress(
                    accessToken,
                    shipmentKey,
                    request.addressId,
                    PerformRerouteOtherAddressRequest(
                        variant = request.timeframeType,
                        rerouteDate = request.day
                    )
                )
                is RerouteRequest.SafePlace -> apiService.performRerouteSafePlace(
                    accessToken,
                    shipmentKey,
                    request
                )
            }

            val reroutedShipment = response.body()
            // This block returns from the lambda early, so the cache update below only ever
            // receives a non-null shipment from a successful response.
            if (!response.isSuccessful || reroutedShipment == null) {
                // Handle payment required (402) status
                return@withAuthenticatedUser if (response.code() == 402) {
                    // The 402 error body is read as JSON into a ReroutePaymentResult. Read
                    // failures (IOException) and JSON that does not match the type
                    // (JsonDataException) both give null instead of propagating.
                    val rerouteResult = response.errorBody()?.string()?.let { errorJson ->
                        try {
                            moshi.adapter(ReroutePaymentResult::class.java).fromJson(errorJson)
                        } catch (e: IOException) {
                            null
                        } catch (e: JsonDataException) {
                            null
                        }
                    }
                    // When the payment body cannot be parsed, the 402 is treated like any other
                    // failed response.
                    if (rerouteResult == null) {
                        Response.error(response.code(), response.errorBody())
                    } else {
                        Response.success(ApiRerouteResult.PaymentRequired(rerouteResult))
                    }
                } else {
                    Response.error(response.code(), response.errorBody())
                }
            }

            // The cache is updated before the success result is built, so local shipment data
            // reflects the new route by the time callers see Rerouted.
            shipmentsOrdersCacheService.updateShipment(reroutedShipment)

            Response.success(ApiRerouteResult.Rerouted(reroutedShipment))
        }
    }

    /**
     * Passes the reroute-instructions response through unchanged, with no caching.
     */
    override suspend fun getRerouteOptions(
        context: Context?,
        shipmentKey: String
    ): Response<RerouteOptions?> = authenticationService.withAuthenticatedUser(context) { accessToken ->
        apiService.getRerouteInstructions(accessToken, shipmentKey)
    }

    override suspend fun getPaymentStatus(
        context: Context?,
        shipmentKey: String,
        rerouteInstructionNumber: String
    ): Response<RerouteCompletePaymentResponse?> = authenticationService.withAuthenticatedUser(context) { accessToken ->
        val paymentStatusResponse =
            apiService.getReroutePaymentStatus(accessToken, shipmentKey, rerouteInstructionNumber)
        // If the payment was successful also update the local database with the returned shipment
        if (paymentStatusResponse.isSuccessful) {
            // The shipment in the payment-status body is optional; the cache is only written when
            // the call succeeded and a shipment is present.
            paymentStatusResponse.body()?.shipment?.let {
                shipmentsOrdersCacheService.updateShipment(it)
            }
        }

        return@withAuthenticatedUser paymentStatusResponse
    }

    /**
     * Fetches the reroute time choices for one address of the shipment and returns the response
     * unchanged.
     */
    override suspend fun getRerouteTimesOfAddress(
        context: Context?,
        shipmentKey: String,
        addressId: String
    ): Response<RerouteOtherAddressInstruction?> = authenticationService.withAuthenticatedUser(context) { accessToken ->
        apiService.getRerouteTimesOfAddress(accessToken, shipmentKey, addressId)
    }
}
