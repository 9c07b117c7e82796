/*
 * Converts a domain popular-hours list item into its view state, turning each day and its hours
 * into view data and the feedback button into a domain button; days of unknown kind are dropped,
 * so the result may hold fewer days than the input.
 */
package nl.elridex.coreui.model.viewstate.component.list

import nl.elridex.coreui.components.customviews.PopularHoursDayViewData
import nl.elridex.coreui.components.customviews.PopularHoursHourViewData
import nl.elridex.coreui.model.toDomainButton
import nl.elridex.coreui.model.toDomainImage
import nl.elridex.domain.model.ListItem
import nl.elridex.domain.model.PopularHoursDay
import nl.elridex.domain.model.PopularHoursHour

public fun ListItem.PopularHoursListItem.toPopularHoursComponentViewState(): PopularHoursComponentViewState {
    return PopularHoursComponentViewState(
        popularHourDays = days.mapNotNull { day -> toPopularHoursViewData(day = day) },
        feedbackButton = feedbackButton?.toDomainButton(),
    )
}

private fun toPopularHoursHourViewData(hour: PopularHoursHour): PopularHoursHourViewData {
    return PopularHoursHourViewData(
        hour = hour.hour,
        rating = hour.rating,
    )
}

/**
 * Returns null for an unknown day so the caller's mapNotNull skips it; an empty day gets no hours
 * but keeps its text and image, while an available day gets its hours and no empty text.
 */
private fun toPopularHoursViewData(day: PopularHoursDay): PopularHoursDayViewData? {
    return when (day) {
        is PopularHoursDay.AvailableDay -> PopularHoursDayViewData(
            day = day.day,
            hours = day.hours.map { hour -> toPopularHoursHourViewData(hour = hour) },
            emptyText = null,
            contentDescription = day.contentDescription,
        )
        is PopularHoursDay.EmptyDay -> PopularHoursDayViewData(
            day = day.day,
            hours = emptyList(),
            emptyText = day.text,
            emptyImage = day.image.toDomainImage(),
            contentDescription = day.contentDescription,
        )
        is PopularHoursDay.UnknownDay -> null
    }
}
