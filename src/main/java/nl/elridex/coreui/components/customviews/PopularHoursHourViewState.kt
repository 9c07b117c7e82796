/*
 * An hourly cell is either an available hour, with the ratings of the previous and next slots, or
 * an empty slot with a divider position.
 */
package nl.elridex.coreui.components.customviews

sealed class PopularHoursHourViewState {
    data class Available(
        val displayHour: Int,
        val previousTimeSlotRating: Float?,
        val nextTimeSlotRating: Float?,
        val hideLastDividerLine: Boolean,
    ) : PopularHoursHourViewState()

    data class Empty(
        val dividerPosition: BarDividerLine,
    ) : PopularHoursHourViewState()
}
