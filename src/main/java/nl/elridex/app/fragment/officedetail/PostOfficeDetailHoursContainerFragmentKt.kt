/*
 * Converts a location's popular-hours data into per-day view data for the popular-hours component.
 * Each day becomes one PopularHoursViewData with a localized, capitalized day name, its hourly
 * ratings, and a status message shown only for closed or no-data days.
 */
@file:JvmName("PostOfficeDetailHoursContainerFragmentKt")

package nl.elridex.app.fragment.officedetail

import android.content.Context
import nl.elridex.app.R
import nl.elridex.components.view.PopularHoursHourViewData
import nl.elridex.components.view.PopularHoursViewData
import nl.elridex.services.extensions.capitalizeNonNull
import nl.elridex.services.services.api.json.LocationJson
import nl.elridex.services.services.api.json.PopularHoursDayJson
import nl.elridex.services.services.api.json.PopularHoursDayStatus

internal fun LocationJson.toPopularHoursViewData(context: Context?): List<PopularHoursViewData>? {
    // Returns null when the location has no popular hours; otherwise it returns one entry per day,
    // in source order.
    return popularHours?.map { popularHourInfoJson: PopularHoursDayJson ->
        val timeString = popularHourInfoJson.day?.stringRes?.let { context?.getString(it) }?.capitalizeNonNull()
        // Entries without an hour value are dropped, and the rest keep their rating unchanged.
        val hoursViewData = popularHourInfoJson.hours?.mapNotNull { hourAndRating ->
            hourAndRating.hour?.toInt()?.let { PopularHoursHourViewData(it, hourAndRating.rating) }
        }

        PopularHoursViewData(
            day = timeString,
            hours = hoursViewData,
            status = when (popularHourInfoJson.status) {
                // Closed days get a message with the day name filled in, which is empty if the day
                // has no string resource; with a null context the status is null, as is the day
                // name.
                PopularHoursDayStatus.Closed -> context?.getString(
                    R.string.popular_hours_closed_message,
                    popularHourInfoJson.day?.stringRes?.let { context.getString(it) }.orEmpty()
                )
                PopularHoursDayStatus.NoData -> context?.getString(R.string.popular_hours_no_data_message)
                else -> null
            }
        )
    }
}
