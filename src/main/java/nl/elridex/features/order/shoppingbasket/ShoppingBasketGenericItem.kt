/*
 * Binds one purchase row: its title, its description, its formatted total price, and quantity
 * controls that show how many order request items the row groups. Changes on the controls go
 * through updateItemCount, which turns them into add or remove calls on the listeners using the
 * row's last order item. currentItem keeps the row bound before, so the controls are only
 * deactivated when the holder shows a different row.
 */
package nl.elridex.features.order.shoppingbasket

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.features.R
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.view.QuantityControlsContainer
import nl.elridex.services.utils.CurrencyUtils

internal class ShoppingBasketGenericItem(
    view: View,
    private val addItemListener: (LocalSendOrderItem) -> Unit,
    private val removeItemListener: (LocalSendOrderItem) -> Unit
) : RecyclerView.ViewHolder(view) {
    private var currentItem: ShoppingBasketItem.PurchaseItem? = null

    fun setItem(item: ShoppingBasketItem.PurchaseItem) {
        itemView.findViewById<TextView>(R.id.basket_generic_item_product_name).text =
            item.title
        itemView.findViewById<TextView>(R.id.basket_generic_item_description).text =
            item.description
        itemView.findViewById<TextView>(R.id.basket_generic_item_price).text =
            CurrencyUtils().formatCurrency(
                itemView.context,
                item.totalPrice ?: 0L,
                markedAsFree = false,
            )
        itemView.findViewById<QuantityControlsContainer>(R.id.basket_generic_item_quantitiy_controls)
            .setQuantity(item.orderRequestItems.size, true)
        // The listener is replaced on every bind, so quantity changes always act on the row now
        // shown.
        itemView.findViewById<QuantityControlsContainer>(R.id.basket_generic_item_quantitiy_controls).quantityChangedListener =
            { updateItemCount(item, it) }
        // A different item is bound to this holder: reset the controls
        if (currentItem?.orderRequestItems?.first() != item.orderRequestItems.first()) {
            itemView.findViewById<QuantityControlsContainer>(R.id.basket_generic_item_quantitiy_controls)
                .setControlsActive(isActive = false)
        }
        val recipient = item.orderRequestItems.first().recipient
        if (recipient != null) {
            // This append builds on the description set earlier in the same call, so the recipient
            // line is added once per bind and does not pile up.
            itemView.findViewById<TextView>(R.id.basket_generic_item_description).append(
                "\n" + itemView.resources.getString(
                    nl.tpp.mobile.android.features.R.string.shopping_basket_addressed_text,
                    recipient.formatted
                )
            )
        }

        currentItem = item
    }

    // A lower count removes the last order item, otherwise a copy of the last one is added
    fun updateItemCount(item: ShoppingBasketItem.PurchaseItem, count: Int) {
        // Example: with 3 items, count 2 removes the third item. Count 3 or 4 adds one copy,
        // because each call changes only one item.
        if (count < item.orderRequestItems.size) {
            removeItemListener.invoke(item.orderRequestItems.last())
        } else {
            // copy() makes a new item with the same values as the last one, including its
            // recipient.
            addItemListener.invoke(item.orderRequestItems.last().copy())
        }
    }
}
