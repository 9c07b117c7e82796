/*
 * Turns a Temporal into display text using a locale and time zone fixed at construction, by
 * default Dutch and getDefaultTimezone. The format method dispatches on DateTimeFormat. Its short
 * and time outputs come from DateFormatters. Its long outputs come from ThreeTen patterns bound to
 * the zone with withZone, so Instants can be formatted too. formatTimeDescriptionSinceNow picks a
 * relative-phrase resource by the size of the gap from now, in either direction.
 */
package nl.elridex.core.utils

import android.content.Context
import java.util.Locale
import kotlin.math.abs
import nl.elridex.core.R
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.Temporal

class DateUtils(
    private val locale: Locale = Locale("nl", "NL"),
    private val zone: ZoneId = getDefaultTimezone(),
) {

    /**
     * Format a date to a short string. The year is included when the date is more than 60 days away.
     */
    fun formatShortDate(
        context: Context,
        date: Temporal,
    ): String {
        // until converts date to an Instant and counts whole days, truncating, so date must be
        // able to supply an instant. For example, 60 days and 23 hours ahead counts as 60 and gets
        // no year, while 61 days gets one.
        val daysDiffInFuture = Instant.now().until(date, ChronoUnit.DAYS)
        val withYear = abs(daysDiffInFuture) > 60
        val formatter = DateFormatters.getTimeFrameShortDateFormatter(context, locale, zone, withYear)
        return formatter.format(date)
    }

    fun formatTimeDescriptionSinceNow(context: Context, instant: Instant?): String {
        return if (instant == null) {
            context.resources.getString(R.string.never)
        } else {
            // Each unit is measured separately and made positive, so past and future moments read
            // alike.
            val daysDiff = abs(Instant.now().until(instant, ChronoUnit.DAYS))
            val hoursDiff = abs(Instant.now().until(instant, ChronoUnit.HOURS))
            val minDiff = abs(Instant.now().until(instant, ChronoUnit.MINUTES))
            // The largest unit wins. For example, 90 minutes gives days 0 and hours 1, so it shows
            // 1 hour. Exactly 1 minute fails the strict minDiff > 1 test and falls through to
            // just_now.
            when {
                daysDiff >= 1 -> {
                    context.resources.getQuantityString(
                        R.plurals.days_ago,
                        daysDiff.toInt(),
                        daysDiff.toInt()
                    )
                }
                hoursDiff >= 1 -> {
                    context.resources.getString(R.string.hours_ago, hoursDiff.toInt())
                }
                minDiff > 1 -> {
                    context.resources.getQuantityString(
                        R.plurals.minutes_ago,
                        minDiff.toInt(),
                        minDiff.toInt()
                    )
                }
                else -> context.resources.getString(R.string.just_now)
            }
        }
    }

    /**
     * Format a date to a detailed time string
     */
    fun formatTimeDetailed(
        context: Context,
        date: Temporal,
    ): String {
        val formatter = DateFormatters.getTimeFrameDetailedTimeFormatter(context, locale, zone)
        return formatter.format(date)
    }

    /**
     * Format a moment to a long date with its detailed time, e.g. "3 maart 2024 14:05"
     */
    fun formatLongDateTimeDetailed(
        context: Context,
        date: Temporal,
    ): String {
        val time = DateFormatters.getTimeFrameDetailedTimeFormatter(context, locale, zone).format(date)
        // Builds the long date, such as "3 maart 2024", in the configured locale and zone, then
        // appends the detailed time after one space.
        return org.threeten.bp.format.DateTimeFormatter.ofPattern("d MMMM yyyy", locale).withZone(zone).format(date) + " " + time
    }

    fun format(
        context: Context,
        date: Temporal,
        format: DateTimeFormat,
    ): String = when (format) {
        DateTimeFormat.Short -> formatShortDate(context, date)
        DateTimeFormat.Time -> formatTimeDetailed(context, date)
        // Gives the weekday, day and month name with no year or time.
        DateTimeFormat.Long -> org.threeten.bp.format.DateTimeFormatter.ofPattern("EEEE d MMMM", locale).withZone(zone).format(date)
        DateTimeFormat.LongWithTime -> formatLongDateTimeDetailed(context, date)
    }
}
