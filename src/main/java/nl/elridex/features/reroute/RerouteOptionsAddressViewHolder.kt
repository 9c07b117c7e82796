/*
 * Binds an address option to its button, which shows the formatted address. A tap passes that
 * address to the item's own click handler, which is replaced on each rebind.
 */
package nl.elridex.features.reroute

import android.view.View
import android.widget.Button

import androidx.recyclerview.widget.RecyclerView

import nl.elridex.features.R as FeaturesR

class RerouteOptionsAddressViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    fun setItem(item: RerouteOptionsItem.Address) {
        val button: Button = itemView.findViewById(FeaturesR.id.reroute_options_item_address_button)
        button.text = item.address.formatted
        button.setOnClickListener { item.clickHandler(item.address) }
    }
}
