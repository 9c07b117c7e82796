/*
 * Wires the not-empty shopping cart card: the primary action opens the order summary for the
 * Basket purchase flow, and the secondary action runs an optional clear-order callback. Both
 * handlers are attached once in init and read the injector only when tapped, so inject must supply
 * orderService before the first primary tap.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View

import nl.elridex.coreui.components.customviews.ElriDexCardView
import nl.elridex.features.R
import nl.elridex.features.order.OrderService
import nl.elridex.features.payment.PurchaseFlow

class ShoppingCartNotEmptyViewHolder(view: View) : AbstractViewHolder<SimpleModel>(view) {

    /**
     * The card's behaviour does not depend on the model, so binding changes nothing; the handlers
     * come from init.
     */
    override fun updateView(model: SimpleModel?, context: Context?) {
    }

    private val injectorDelegate = lazy { ShoppingCartNotEmptyViewHolderInjector() }

    override val injector: ShoppingCartNotEmptyViewHolderInjector
        get() = injectorDelegate.value

    init {
        itemView.findViewById<ElriDexCardView>(R.id.shopping_card_not_empty_card)
            .setPrimaryAction {
                // With no context, the tap does nothing instead of starting the activity.
                itemView.context?.let {
                    it.startActivity(
                        injector.orderService.getOrderSummaryIntent(
                            it,
                            PurchaseFlow.Basket
                        )
                    )
                }
            }

        itemView.findViewById<ElriDexCardView>(R.id.shopping_card_not_empty_card)
            .setSecondaryAction {
                // With no callback injected, the secondary tap does nothing.
                injector.onClearOrder?.invoke()
            }
    }

    class ShoppingCartNotEmptyViewHolderInjector {
        /**
         * This is lateinit, so a primary tap before inject throws.
         */
        lateinit var orderService: OrderService
        var onClearOrder: (() -> Unit)? = null

        fun inject(
            orderService: OrderService,
            onClearOrder: (() -> Unit)?,
        ) {
            this.orderService = orderService
            this.onClearOrder = onClearOrder
        }
    }
}
