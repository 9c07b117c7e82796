package nl.elridex.dynamicui.utils

import android.content.Intent
import android.provider.CalendarContract
import nl.elridex.domain.model.Action

/**
 * An insert intent for the calendar app, holding the event's title, start and end.
 */
fun Action.AddToCalendar.toAddToCalendarIntent(): Intent = Intent(Intent.ACTION_INSERT)
    .setData(CalendarContract.Events.CONTENT_URI)
    .putExtra(CalendarContract.Events.TITLE, title)
    .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.toInstant().toEpochMilli())
    .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.toInstant().toEpochMilli())
