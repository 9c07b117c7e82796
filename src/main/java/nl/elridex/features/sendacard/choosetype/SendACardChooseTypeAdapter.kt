/*
 * Shows catalogue items in a RecyclerView. Each row is inflated from the choose-type layout and
 * gets the shared click callback when it is created. It is then filled with the item at its
 * position each time it is bound.
 */
package nl.elridex.features.sendacard.choosetype

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.services.services.sendacard.SendACardCatalogueItem
import nl.tpp.mobile.android.features.R

/**
 * The owning screen replaces items wholesale, so it must call a notify method afterwards because
 * setting the list alone does not refresh the rows.
 */
internal class SendACardChooseTypeAdapter(
    var items: List<SendACardCatalogueItem>,
    private val context: Context,
    private val clickHandler: (SendACardCatalogueItem) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: ViewHolder, i: Int) {
        holder.setData(context, items[i])
    }

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.list_item_send_a_card_choose_type,
            parent,
            false
        )
        return ViewHolder(view, clickHandler)
    }
}
