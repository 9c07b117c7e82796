package nl.elridex.components.view

import android.content.Context

import nl.elridex.components.R

sealed class AbstractPopularHoursViewPagerViewData(val dayTitle: String) {
	/**
	 * Data class that represents a page for one day.
	 *
	 * @property day Formatted date
	 * @property itemList List of [PopularHoursViewHolderData] representing which time slots to show with which items
	 * @property gridSize The grid size, ex: 7 if 7 grid blocks should be used, or 12 if 12 grid blocks should be used
	 * @property spanFunction Transformer function for representing how many grid blocks each position (index in the
	 * itemList) should take up. Input is a position as an Integer, output is the number of grid blocks needed.
	 */
	data class PopularHoursViewPagerViewData(
		val day: String,
		val itemList: List<AbstractPopularHoursViewHolderData>,
		val gridSize: Int,
		val spanFunction: (Int) -> Int,
	) : AbstractPopularHoursViewPagerViewData(day) {
		override fun contentDescription(context: Context): String? {
			// Every announced slot is appended straight after the day title with no separator
			// here, so any spacing between slots must come from the string resource itself.
			return StringBuilder("$day. ").also { content ->
				itemList.forEach { itemData ->
					if (itemData is AbstractPopularHoursViewHolderData.PopularHoursViewHolderData) {
						// A row's previous slot is the hour before its displayed hour, so it is
						// announced as displayHour - 1; a null rating leaves that slot out of the
						// description.
						if (itemData.previousTimeSlotRating != null) {
							content.append(
								context.getString(
									R.string.a11y_popular_hours_timeslot_format,
									itemData.displayHour - 1,
									ratingDescription(context, itemData.previousTimeSlotRating),
								),
							)
						}

						if (itemData.nextTimeSlotRating != null) {
							content.append(
								context.getString(
									R.string.a11y_popular_hours_timeslot_format,
									itemData.displayHour,
									ratingDescription(context, itemData.nextTimeSlotRating),
								),
							)
						}
					}
				}
			}.toString()
		}

		/**
		 * The rating is truncated toward zero before bucketing, so 24.9 reads as "not busy" and
		 * 74.99 as "somewhat busy"; anything from 75 up, including values above 100, falls to the
		 * busiest text.
		 */
		fun ratingDescription(context: Context, rating: Float): String = when (rating.toInt()) {
			in (Int.MIN_VALUE until 25) -> context.getString(R.string.a11y_usually_not_busy)
			in (25 until 50) -> context.getString(R.string.a11y_usually_not_too_busy)
			in (50 until 75) -> context.getString(R.string.a11y_usually_somewhat_busy)
			else -> context.getString(R.string.a11y_usually_as_busy_as_can_be)
		}

		companion object {
			/**
			 * View types 0 and 1 must stay distinct for the adapter to choose the right holder.
			 */
			const val VIEW_TYPE = 0
		}
	}

	data class EmptyPopularHoursViewPagerViewData(
		val text: String,
		val day: String
	) : AbstractPopularHoursViewPagerViewData(day) {

		override fun contentDescription(context: Context): String? {
			return StringBuilder("$day. ").also { content ->
				content.append(text)
			}.toString()
		}

		companion object {
			const val VIEW_TYPE = 1
		}
	}

	abstract fun contentDescription(context: Context): String?

	val viewType: Int
		get() = when (this) {
			is PopularHoursViewPagerViewData -> PopularHoursViewPagerViewData.VIEW_TYPE
			is EmptyPopularHoursViewPagerViewData -> EmptyPopularHoursViewPagerViewData.VIEW_TYPE
		}
}
