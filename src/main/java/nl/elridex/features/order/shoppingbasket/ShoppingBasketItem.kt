/*
 * Models the shopping basket's rows as a closed set: purchase rows carrying their order request
 * items and prices, and a summary row whose total and checkout flags can change in place.
 */
package nl.elridex.features.order.shoppingbasket

import nl.elridex.features.order.model.LocalSendOrderItem

sealed class ShoppingBasketItem {
    data class PurchaseItem(
        val orderRequestItems: List<LocalSendOrderItem>,
        val totalPrice: Long?,
        val title: String,
        val description: String,
        val unitPrice: Int,
    ) : ShoppingBasketItem()

    data class Summary(
        var totalPrice: Int,
        var termsAccepted: Boolean,
        var canProceedToPayment: Boolean,
    ) : ShoppingBasketItem()
}
