/*
 * Bundles one basket update: all rows including the summary, the changed rows, and a close-view
 * flag.
 */
package nl.elridex.features.order.shoppingbasket

data class ShoppingBasketOrderItems(
    val orderItemsWithSummary: List<ShoppingBasketItem> = emptyList(),
    val updatedItems: List<ShoppingBasketItem> = emptyList(),
    val shouldCloseOrderView: Boolean = false,
)
