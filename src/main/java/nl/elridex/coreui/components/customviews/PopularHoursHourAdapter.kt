/*
 * Shows a list of hourly view states in RecyclerView cells. Each cell inflates the popular-hours
 * layout, and its holder draws the state at that position. setItems replaces the whole list.
 */
package nl.elridex.coreui.components.customviews

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.databinding.PostOfficePopularHoursCellBinding

class PopularHoursHourAdapter : RecyclerView.Adapter<PopularHoursHourViewHolder>() {
    private var items: List<PopularHoursHourViewState> = emptyList()

    init {
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: PopularHoursHourViewHolder, position: Int) {
        holder.setData(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularHoursHourViewHolder {
        val binding = PostOfficePopularHoursCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )

        return PopularHoursHourViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Ids come from hashCode, so two equal data-class states get the same id.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    /**
     * This only swaps the list, so the caller must notify the adapter afterwards.
     */
    fun setItems(items: List<PopularHoursHourViewState>) {
        this.items = items
    }
}
