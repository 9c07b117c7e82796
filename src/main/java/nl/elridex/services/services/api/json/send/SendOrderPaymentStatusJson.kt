/*
 * Pairs a payment status with its SendOrderJson order; paymentStatus fulfils
 * PaymentStatusContainer, and the class is Serializable.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.json.payment.PaymentStatus
import nl.elridex.services.services.api.json.payment.PaymentStatusContainer
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SendOrderPaymentStatusJson(
    override val paymentStatus: PaymentStatus,
    val order: SendOrderJson
) : Serializable, PaymentStatusContainer
