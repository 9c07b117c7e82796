/*
 * Bundles a reroute instruction, a redirect URL and payment providers; Moshi generates the JSON
 * adapter from these fields.
 */
package nl.elridex.services.services.api.result

import com.squareup.moshi.JsonClass

import nl.elridex.services.services.api.json.payment.PaymentProvider

@JsonClass(generateAdapter = true)
data class ReroutePaymentResult(
    val rerouteInstruction: RerouteInstruction,
    val redirectUrl: String,
    val paymentProviders: List<PaymentProvider>
)
