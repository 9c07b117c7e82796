/*
 * Builds the basket adapter with no rows at first and hands the activity's remove, submit,
 * add-more and terms-agreement handlers to the adapter's matching listener slots.
 */
package nl.elridex.features.order.shoppingbasket

internal class ShoppingBasketActivityShoppingBasketAdapterClosure2(
    val activity: ShoppingBasketActivity
) : () -> ShoppingBasketAdapter {
    override fun invoke() =
        ShoppingBasketAdapter(
            emptyList(),
            ShoppingBasketActivityShoppingBasketAdapterClosure2x1(this),
            ShoppingBasketActivityShoppingBasketAdapterClosure2x2(this),
            { activity.removeItemHandler(it) },
            { activity.submit() },
            { activity.addMoreItems() },
            { activity.agreeToTerms(it) }
        )
}
