/*
 * Feeds a RecyclerView with popular-hours cells. onCreateViewHolder inflates one cell layout per
 * row, and onBindViewHolder hands the item at that position to PopularHoursViewHolder.setData,
 * which chooses between drawing bars and an empty section.
 */
package nl.elridex.components.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.databinding.PostOfficePopularHoursCellBinding

internal class PopularHoursAdapter(
    val clickHandler: ((Unit) -> Unit)?
) : RecyclerView.Adapter<PopularHoursViewHolder>() {
    /**
     * This is a plain var with no notify call, so whoever assigns a new list must tell the adapter
     * to refresh.
     */
    var items: List<AbstractPopularHoursViewHolderData> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun onBindViewHolder(holder: PopularHoursViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularHoursViewHolder {
        val viewBinding =
            PostOfficePopularHoursCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PopularHoursViewHolder(viewBinding, null)
    }
}
