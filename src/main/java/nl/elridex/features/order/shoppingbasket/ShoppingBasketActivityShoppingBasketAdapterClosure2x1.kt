package nl.elridex.features.order.shoppingbasket

/**
 * Lambda callback that triggers retrieving the link to the Terms document on the viewModel.
 */
internal class ShoppingBasketActivityShoppingBasketAdapterClosure2x1(private val initializer: ShoppingBasketActivityShoppingBasketAdapterClosure2) : () -> Unit {

    override fun invoke() {
        // Only asks the view model for the link; opening it happens when termsUrlRequestStatus
        // succeeds.
        initializer.activity.viewModel.retrieveTermsLink()
    }
}
