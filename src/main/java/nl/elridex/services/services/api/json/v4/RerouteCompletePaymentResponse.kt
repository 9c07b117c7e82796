/*
 * A response model pairing a required payment status with a shipment. As a PaymentStatusContainer,
 * it exposes paymentStatus through that interface.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.elridex.services.services.api.json.payment.PaymentStatusContainer

@JsonClass(generateAdapter = true)
public data class RerouteCompletePaymentResponse(
    override val paymentStatus: PaymentStatus,
    val shipment: Shipment,
) : Serializable, PaymentStatusContainer
