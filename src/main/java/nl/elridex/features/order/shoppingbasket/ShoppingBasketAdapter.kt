/*
 * Shows two kinds of basket rows in a RecyclerView: purchase lines and a summary. Each row's
 * sealed subtype gives a view type index, and that index picks the layout to inflate and the
 * holder class to create. Binding then hands the row to the holder of the matching type. Purchase
 * holders get the add and remove listeners, and the summary holder gets the terms, agreement,
 * add-more and submit listeners.
 */
package nl.elridex.features.order.shoppingbasket

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.features.order.model.LocalSendOrderItem
import nl.tpp.mobile.android.features.R

internal class ShoppingBasketAdapter(
    var items: List<ShoppingBasketItem>,
    private val openTermsListener: () -> Unit,
    private val addItemListener: (LocalSendOrderItem) -> Unit,
    private val removeItemListener: (LocalSendOrderItem) -> Unit,
    private val submitListener: () -> Unit,
    private val addMoreListener: () -> Unit,
    private val agreedToTermsListener: (Boolean) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // This when covers both subtypes with no else branch, so any new subtype needs its own
        // view type here and in onCreateViewHolder.
        return when (items[position]) {
            is ShoppingBasketItem.PurchaseItem -> AdapterItemType.GENERIC_ITEM_VIEW_TYPE.index
            is ShoppingBasketItem.Summary -> AdapterItemType.SUMMARY_ITEM_VIEW_TYPE.index
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // If a holder and its row disagree in type, the safe casts skip binding, and the holder
        // keeps whatever it showed before.
        when (holder) {
            is ShoppingBasketGenericItem -> (item as? ShoppingBasketItem.PurchaseItem)?.let {
                holder.setItem(it)
            }
            is SummaryBasketItem -> (item as? ShoppingBasketItem.Summary)?.let {
                holder.setItem(it)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // first() throws if no AdapterItemType has this index. Indexes produced by getItemViewType
        // always match.
        val index = AdapterItemType.values().filter { it.index == viewType }.first()
        return when (index) {
            AdapterItemType.GENERIC_ITEM_VIEW_TYPE -> {
                ShoppingBasketGenericItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.component_shopping_basket_generic_item,
                        parent,
                        false
                    ),
                    addItemListener,
                    removeItemListener
                )
            }

            AdapterItemType.SUMMARY_ITEM_VIEW_TYPE -> {
                SummaryBasketItem(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.component_shopping_basket_summary,
                        parent,
                        false
                    ),
                    openTermsListener,
                    agreedToTermsListener,
                    addMoreListener,
                    submitListener
                )
            }
        }
    }
}
