/*
 * Places the basket's order as a suspend action whose progress is reported through
 * placeOrderRequestStatus. A nonzero total asks for a payment instruction, and a zero total places
 * the order at once.
 */
package nl.elridex.features.order.shoppingbasket

import kotlinx.coroutines.CoroutineScope
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.send.PlaceOrderRequest

class ShoppingBasketViewModelPlaceOrderClosure(
    private val model: ShoppingBasketViewModel,
    private val order: PlaceOrderRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.placeOrderRequestStatus) {
            // A zero total needs no payment, so the order is placed directly
            if (model.totalPurchaseAmount.value != 0) {
                model.sendService.paymentInstruction(order).map(PlaceOrderResponse::Payment)
            } else {
                model.sendService.placeOrder(order).map {
                    // Only this free path clears the stored basket order. The paid path wraps the
                    // instruction as a Payment response and leaves the basket as it is.
                    model.orderService.clearOrder(PurchaseFlow.Basket)
                    PlaceOrderResponse.Free(it)
                }
            }
        }
    }
}
