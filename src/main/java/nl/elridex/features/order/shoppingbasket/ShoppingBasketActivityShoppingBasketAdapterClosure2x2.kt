package nl.elridex.features.order.shoppingbasket

import nl.elridex.features.order.model.LocalSendOrderItem

/**
 * Lambda callback that adds an item to the current order.
 */
internal class ShoppingBasketActivityShoppingBasketAdapterClosure2x2(private val initializer: ShoppingBasketActivityShoppingBasketAdapterClosure2) : (LocalSendOrderItem) -> Unit {

    override fun invoke(it: LocalSendOrderItem) {
        // Routed through the activity's addItemHandler, so every add takes the same path.
        initializer.activity.addItemHandler(it)
    }
}
