/*
 * Represents the outcome of placing an order: either free, carrying the order result, or requiring
 * payment.
 */
package nl.elridex.features.order.shoppingbasket

import nl.elridex.services.services.api.json.payment.PaymentInstruction
import nl.elridex.services.services.api.json.send.SendOrderResult

/**
 * Being sealed, a `when` over it is exhaustive with just Free and Payment.
 */
sealed class PlaceOrderResponse {
    data class Free(val order: SendOrderResult) : PlaceOrderResponse()
    data class Payment (val instruction: PaymentInstruction) : PlaceOrderResponse()
}
