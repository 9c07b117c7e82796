/*
 * Puts a Header item's title into the row's TextView, finding that view again on each bind; a null
 * title leaves the text empty.
 */
package nl.elridex.features.reroute

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.features.R

class RerouteOptionsHeaderViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun setItem(item: RerouteOptionsItem.Header) {
        view.findViewById<TextView>(R.id.reroute_options_header_list_item).text = item.title
    }
}
