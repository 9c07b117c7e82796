/*
 * Reroute operations that take an Android Context along with the shipment key and return Retrofit
 * Responses. paymentInstruction and rerouteShipment accept any RerouteRequest variant. The read
 * methods mirror the API service calls with matching parameters. A mutable map from shipment key
 * to KG code is exposed as shared state.
 */
package nl.elridex.services.services.reroute

import android.content.Context

import java.util.HashMap

import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import nl.elridex.services.services.api.json.v4.RerouteCompletePaymentResponse
import nl.elridex.services.services.api.json.v4.RerouteOptions
import nl.elridex.services.services.api.json.v4.RerouteOtherAddressInstruction
import nl.elridex.services.services.api.result.ApiRerouteResult

import retrofit2.Response

interface RerouteService {

    /**
     * The map is mutable and shared through the interface. HashMap is not synchronized, so
     * concurrent access from coroutines needs outside coordination.
     */
    val mapShipmentKeyToKGcode: HashMap<String, String>

    suspend fun paymentInstruction(
        context: Context,
        shipmentKey: String,
        rerouteRequest: RerouteRequest,
    ): Response<PaymentInstruction.Reroute>

    suspend fun rerouteShipment(
        context: Context,
        shipmentKey: String,
        rerouteRequest: RerouteRequest,
    ): Response<ApiRerouteResult>

    /**
     * Context is nullable on the read methods but required by paymentInstruction and
     * rerouteShipment.
     */
    suspend fun getRerouteOptions(
        context: Context?,
        shipmentKey: String,
    ): Response<RerouteOptions?>

    suspend fun getPaymentStatus(
        context: Context?,
        shipmentKey: String,
        rerouteInstructionNumber: String,
    ): Response<RerouteCompletePaymentResponse?>

    suspend fun getRerouteTimesOfAddress(
        context: Context?,
        shipmentKey: String,
        addressId: String,
    ): Response<RerouteOtherAddressInstruction?>

}
