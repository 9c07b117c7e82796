/*
 * Binds an order model to an OrderCell item view, handing both the model and a coroutine scope
 * straight to that cell.
 */
package nl.elridex.features.shipment.list

import android.content.Context
import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class OrderCardViewHolder(itemView: View) : AbstractViewHolder<OrderCardModel>(itemView) {

    override val injector: OrderCardViewHolderInjector by lazy { OrderCardViewHolderInjector() }

    /**
     * Expects a non-null model and an itemView that is an OrderCell; otherwise it throws.
     */
    override fun updateView(model: OrderCardModel?, context: Context?) {
        (itemView as OrderCell).setViewModel(model!!)
    }

    inner class OrderCardViewHolderInjector {
        fun inject(coroutineScope: CoroutineScope) {
            (itemView as OrderCell).coroutineScope = coroutineScope
        }
    }
}
