/*
 * Holds the pages of a popular-hours pager: the chart page lays its rows out in a grid
 * RecyclerView through a span lookup and one adapter per holder, while the empty page shows only a
 * text.
 */
package nl.elridex.components.view

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import nl.elridex.coreui.databinding.PostOfficePopularHoursEmptyPagerCellBinding
import nl.elridex.coreui.databinding.PostOfficePopularHoursPagerCellBinding

sealed class AbstractPopularHoursViewPagerViewHolder(
	itemView: View,
) : RecyclerView.ViewHolder(itemView) {
	class PopularHoursViewPagerViewHolder(
		val viewBinding: PostOfficePopularHoursPagerCellBinding
	) : AbstractPopularHoursViewPagerViewHolder(viewBinding.root) {
		internal val adapter = PopularHoursAdapter(null)

		/**
		 * Each call installs a new GridLayoutManager with gridSize columns, and spanFunction
		 * decides each position's width; with gridSize 12, a position mapped to 12 fills a whole
		 * row.
		 */
		fun setData(itemList: List<AbstractPopularHoursViewHolderData>, gridSize: Int, spanFunction: (Int) -> Int) {
			val span = GridLayoutManager(itemView.context, gridSize)
			span.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
				override fun getSpanSize(position: Int): Int {
					return spanFunction(position)
				}
			}
			viewBinding.popularHoursBarChart.layoutManager = span
			viewBinding.popularHoursBarChart.adapter = adapter
			// Without an item animator, the full refresh below redraws rows without animating
			// them.
			viewBinding.popularHoursBarChart.itemAnimator = null

			// The items must be set before the notify call, so the adapter reports the new list.
			adapter.items = itemList
			adapter.notifyDataSetChanged()
		}
	}

	class EmptyPopularHoursViewPagerViewHolder(
		val viewBinding: PostOfficePopularHoursEmptyPagerCellBinding,
	) : AbstractPopularHoursViewPagerViewHolder(viewBinding.root) {

		fun setData(text: String) {
			viewBinding.popularHoursEmptyText.text = text
		}
	}
}
