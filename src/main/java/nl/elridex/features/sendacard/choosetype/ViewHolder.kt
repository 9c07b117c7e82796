/*
 * Binds one send-a-card catalogue entry to a list row, filling its illustration, name and price
 * from the item and sending that same item to the constructor's handler when the row is tapped.
 * setData finds each child view by id on every call, so a reused row can be rebound to another
 * item.
 */
package nl.elridex.features.sendacard.choosetype

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.features.R
import nl.elridex.features.view.OrderTotalAmount
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.elridex.services.services.sendacard.SendACardType
import nl.tpp.mobile.android.features.R as DesignR

internal class ViewHolder(
    itemView: View,
    private val clickHandler: (SendACardCatalogueItem) -> Unit
) : RecyclerView.ViewHolder(itemView) {

    fun setData(context: Context, item: SendACardCatalogueItem) {
        val illustration = itemView.findViewById<ImageView>(R.id.illustration_send_a_card_choose_type_item)
        illustration.setImageResource(
            when (item.cardType) {
                SendACardType.Default -> DesignR.drawable.illustration_card
                SendACardType.Folded -> DesignR.drawable.illustration_card_envelope
            }
        )

        val cardName = itemView.findViewById<TextView>(R.id.text_send_a_card_choose_type_item)
        cardName.text = item.cardName

        val price = itemView.findViewById<OrderTotalAmount>(R.id.price_send_a_card_choose_type_item)
        price.setAmount(item.price)

        // The listener is replaced on each bind, so a recycled row reports only the item it
        // currently shows.
        itemView.setOnClickListener { clickHandler.invoke(item) }
    }
}
