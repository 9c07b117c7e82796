package nl.elridex.components.view

/**
 * Rows are either hour bars or empty spacers that still take up a grid position.
 */
sealed class AbstractPopularHoursViewHolderData {

	/**
	 * Data representing the details of a row of data.
	 *
	 * @property displayHour The hour that should be displayed
	 * @property previousTimeSlotRating The rating for the previous timeslot. If this timeframe should not be shown
	 * on this particular row instead this value should be "null"
	 * @property nextTimeSlotRating The rating for the next timeslot. If this timeframe should not be shown
	 * on this particular row instead this value should be "null"
	 * @property hideLastDividerLine When true the last divider part of this row should not be shown
	 */
	data class PopularHoursViewHolderData(
		val displayHour: Int,
		val previousTimeSlotRating: Float?,
		val nextTimeSlotRating: Float?,
		val hideLastDividerLine: Boolean,
	) : AbstractPopularHoursViewHolderData()

	/**
	 * Data representing a row that is "empty", empty meaning the content is not visible, but still part of the recycler
	 * adapter.
	 *
	 * @property dividerPosition The divider line position.
	 */
	data class EmptySection(val dividerPosition: BarDividerLine) : AbstractPopularHoursViewHolderData()
}
