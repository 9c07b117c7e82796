/*
 * Models one day of popular hours as either a grid of hourly cells or an empty placeholder with
 * text and an optional image; both carry a day label and a content description.
 */
package nl.elridex.coreui.components.customviews

import nl.elridex.coreui.model.DomainImage
import nl.elridex.domain.model.ContentDescription

sealed class PopularHoursDayViewState {
    abstract val day: String
    abstract val contentDescription: ContentDescription

    /**
     * Gives each subtype a fixed number, 0 for Available and 1 for Empty, for use as a view type.
     */
    val viewType: Int
        get() = when (this) {
            is Available -> 0
            is Empty -> 1
        }

    data class Available(
        override val day: String,
        override val contentDescription: ContentDescription,
        val itemList: List<PopularHoursHourViewState>,
        val gridSize: Int,
        val spanFunction: (Int) -> Int,
    ) : PopularHoursDayViewState() {
        companion object
    }

    data class Empty(
        override val day: String,
        override val contentDescription: ContentDescription,
        val text: String,
        val image: DomainImage?,
    ) : PopularHoursDayViewState() {
        companion object
    }
}
