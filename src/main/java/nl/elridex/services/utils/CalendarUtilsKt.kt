/*
 * Builds an Android insert intent that opens a calendar event editor prefilled with a title and
 * start and end times, and turns ApiAddToCalendar actions into that intent.
 */
package nl.elridex.services.utils

import android.content.Intent
import android.provider.CalendarContract
import nl.elridex.services.services.dynamicui.model.ApiAction

fun buildAddToCalendarIntent(title: String, beginTime: Long, endTime: Long) =
    Intent(Intent.ACTION_INSERT).apply {
        type = "vnd.android.cursor.item/event"
        putExtra(CalendarContract.Events.TITLE, title)
        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
        putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_FREE)
    }

/**
 * Start and end dates become epoch milliseconds, the unit the calendar begin and end extras take.
 */
fun ApiAction.ApiAddToCalendar.toAddToCalendarIntent() =
    buildAddToCalendarIntent(
        title = title,
        beginTime = startDate.toInstant().toEpochMilli(),
        endTime = endDate.toInstant().toEpochMilli()
    )
