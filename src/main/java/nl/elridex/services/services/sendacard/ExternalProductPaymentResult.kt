/*
 * Carries a payment status that Moshi maps to and from JSON.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExternalProductPaymentResult(
    val status: PaymentStatus,
)
