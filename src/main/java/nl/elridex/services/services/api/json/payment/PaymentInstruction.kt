/*
 * Models a payment step as a sealed Serializable type that holds provider options, a redirect URL
 * and an order identifier. Reroute and Order add no fields of their own, so only the subclass type
 * tells them apart.
 */
package nl.elridex.services.services.api.json.payment

import java.io.Serializable

sealed class PaymentInstruction(
        val paymentProviders: List<PaymentProvider>,
        val redirectUrl: String,
        val orderIdentifier: String
) : Serializable {
    class Reroute(
            paymentProvider: List<PaymentProvider>,
            redirectUrl: String,
            orderIdentifier: String
    ) : PaymentInstruction(paymentProvider, redirectUrl, orderIdentifier)

    class Order(
            paymentProvider: List<PaymentProvider>,
            redirectUrl: String,
            orderIdentifier: String
    ) : PaymentInstruction(paymentProvider, redirectUrl, orderIdentifier)
}
