/*
 * Shows a mixed list of RerouteOptionsItem rows, mapping each subclass to view type 1, 2 or 3 and
 * to its own layout and view holder. items is a public var that callers replace and then notify
 * about; the adapter neither copies nor diffs it.
 */
package nl.elridex.features.reroute

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.tpp.mobile.android.features.R

class RerouteOptionsListAdapter(
    var items: List<RerouteOptionsItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Exhaustive over the sealed class, so a new subclass will not compile until it gets a type
     * here; the numbers must match the cases in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int =
        when (items[position]) {
            is RerouteOptionsItem.Header -> 1
            is RerouteOptionsItem.RerouteOption -> 2
            is RerouteOptionsItem.Address -> 3
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts depend on getItemViewType and onCreateViewHolder pairing each subclass with
        // its holder; if they disagree, binding throws ClassCastException.
        when (val item = items[position]) {
            is RerouteOptionsItem.Address -> (holder as RerouteOptionsAddressViewHolder).setItem(item)
            is RerouteOptionsItem.Header -> (holder as RerouteOptionsHeaderViewHolder).setItem(item)
            is RerouteOptionsItem.RerouteOption -> (holder as RerouteOptionsOptionViewHolder).setItem(item)
        }
    }

    /**
     * Each view type inflates its own row layout without attaching it to the parent; any number
     * other than 1 to 3 throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> RerouteOptionsHeaderViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.reroute_options_header_list_item, parent, false
                )
            )
            2 -> RerouteOptionsOptionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.reroute_options_reroute_option_list_item, parent, false
                )
            )
            3 -> RerouteOptionsAddressViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.reroute_options_address_list_item, parent, false
                )
            )
            else -> throw RuntimeException("Unsupported viewtype")
        }
}
