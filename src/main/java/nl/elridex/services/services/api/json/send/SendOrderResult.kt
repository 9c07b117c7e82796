/*
 * Outcome of sending an order: either the resulting order, or payment data when payment is still
 * required.
 */
package nl.elridex.services.services.api.json.send

sealed class SendOrderResult {
    class Ordered(val order: SendOrderJson) : SendOrderResult()
    class PaymentRequired(val paymentResult: SendOrderPaymentResultJson) : SendOrderResult()
}
