/*
 * Builds the pages of a popular-hours view, each either a chart page or an empty page. Each item
 * reports its own viewType; onCreateViewHolder turns type 0 into a chart holder and any other type
 * into an empty holder. onBindViewHolder then passes the chart's item list, grid size and span
 * function, or the empty page's text, to the matching holder.
 */
package nl.elridex.components.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.databinding.PostOfficePopularHoursEmptyPagerCellBinding
import nl.elridex.coreui.databinding.PostOfficePopularHoursPagerCellBinding

internal class PopularHoursViewPagerAdapter : RecyclerView.Adapter<AbstractPopularHoursViewPagerViewHolder>() {
    /**
     * Replacing this list does not notify the adapter, so callers must request the refresh
     * themselves.
     */
    var items: List<AbstractPopularHoursViewPagerViewData> = emptyList()

    init {
        setHasStableIds(true)
    }

    /**
     * Stable ids come from each item's hashCode, so an item keeps its id for as long as its
     * hashCode is unchanged.
     */
    override fun getItemId(position: Int): Long = items[position].hashCode().toLong()

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onBindViewHolder(holder: AbstractPopularHoursViewPagerViewHolder, position: Int) {
        val item = items[position]
        // Binding happens only when item and holder subtypes match, so a chart item whose viewType
        // is not 0 gets an empty-page holder and stays unbound.
        if (item is AbstractPopularHoursViewPagerViewData.PopularHoursViewPagerViewData) {
            if (holder is AbstractPopularHoursViewPagerViewHolder.PopularHoursViewPagerViewHolder) {
                holder.setData(item.itemList, item.gridSize, item.spanFunction)
            }
        } else if (item is AbstractPopularHoursViewPagerViewData.EmptyPopularHoursViewPagerViewData) {
            if (holder is AbstractPopularHoursViewPagerViewHolder.EmptyPopularHoursViewPagerViewHolder) {
                holder.setData(item.text)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractPopularHoursViewPagerViewHolder {
        // View type 0 is the chart page; any other type gets the empty page
        if (viewType == 0) {
            val bindingView = PostOfficePopularHoursPagerCellBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return AbstractPopularHoursViewPagerViewHolder
                .PopularHoursViewPagerViewHolder(bindingView)
        } else {
            val bindingView = PostOfficePopularHoursEmptyPagerCellBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return AbstractPopularHoursViewPagerViewHolder
                .EmptyPopularHoursViewPagerViewHolder(bindingView)
        }
    }
}
