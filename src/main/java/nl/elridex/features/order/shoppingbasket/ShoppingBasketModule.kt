/*
 * Supplies the basket view model through a ViewModelProvider scoped to the activity. The same
 * instance therefore survives configuration changes, and the factory below runs only when the
 * activity's store holds no ShoppingBasketViewModel yet.
 */
package nl.elridex.features.order.shoppingbasket

import nl.elridex.features.order.shoppingbasket.ShoppingBasketActivityKt.PURCHASE_FLOW_ARGUMENT
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow
import nl.elridex.features.send.SendService
import nl.elridex.services.services.WebsiteService

class ShoppingBasketModule {

    fun provideShoppingBasketViewModel(
        activity: ShoppingBasketActivity,
        orderService: OrderService,
        sendService: SendService,
        websiteService: WebsiteService,
    ): ShoppingBasketViewModel {
        return ViewModelProvider(
            activity,
            object : ViewModelProvider.Factory {
                // The unchecked cast holds because this provider is only asked for
                // ShoppingBasketViewModel.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The purchase flow comes from the launching intent; a missing extra, or one
                    // that is not a PurchaseFlow, falls back to PurchaseFlow.Basket.
                    val purchaseFlow = (activity.intent.getSerializableExtra(PURCHASE_FLOW_ARGUMENT) as? PurchaseFlow) ?: PurchaseFlow.Basket
                    // A context with the activity's configuration (its language) that does not hold
                    // the activity, which this retained view model outlives.
                    return ShoppingBasketViewModel(
                        activity.createConfigurationContext(activity.resources.configuration),
                        orderService,
                        sendService,
                        websiteService,
                        purchaseFlow,
                    ) as T
                }
            },
        )[ShoppingBasketViewModel::class.java]
    }
}
