/*
 * Formats dates and instants for display with a locale and time zone that default to what
 * PreferenceService returns when the object is built. Each method gets its formatter or strings
 * through the given Context. formatTimeDescriptionSinceNow picks the largest whole unit of
 * distance from now.
 */
package nl.elridex.services.utils

import android.content.Context
import java.util.Locale
import nl.elridex.services.R
import nl.elridex.services.services.preferences.PreferenceService
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.Temporal

class DateUtils(
    private val locale: Locale = PreferenceService.getLocale(),
    private val zone: ZoneId = PreferenceService.getTimeZone()
) {

    fun formatShortDate(context: Context, date: Temporal): String {
        // Dates further than 60 days away also show the year
        val withYear = Math.abs(ChronoUnit.DAYS.between(Instant.now(), date)) > 60
        val formatter = DateFormatters.getTimeFrameShortDateFormatter(context, locale, zone, withYear)
        return formatter.format(date)
    }

    fun formatTimeDescriptionSinceNow(context: Context, instant: Instant?): String {
        return if (instant == null) context.resources.getString(R.string.never) else {
            // Each difference is cut down to whole units and made non-negative, so a future
            // instant gets the same "ago" text as a past one.
            val diffDays = Math.abs(ChronoUnit.DAYS.between(Instant.now(), instant))
            val diffHours = Math.abs(ChronoUnit.HOURS.between(Instant.now(), instant))
            val diffMinutes = Math.abs(ChronoUnit.MINUTES.between(Instant.now(), instant))

            when {
                diffDays >= 1 -> {
                    context.resources.getQuantityString(
                        R.plurals.days_ago,
                        diffDays.toInt(),
                        diffDays.toInt()
                    )
                }
                diffHours >= 1 -> {
                    context.resources.getString(R.string.hours_ago, diffHours.toInt())
                }
                // This test is strictly greater than one, so 90 seconds counts as 1 minute and
                // falls through to just_now, while 45 minutes gives minutes_ago with 45.
                diffMinutes > 1 -> {
                    context.resources.getQuantityString(
                        R.plurals.minutes_ago,
                        diffMinutes.toInt(),
                        diffMinutes.toInt()
                    )
                }
                else -> {
                    context.resources.getString(R.string.just_now)
                }
            }
        }
    }

    fun formatTimeDetailed(context: Context, date: Temporal): String {
        val formatter = DateFormatters.getTimeFrameDetailedTimeFormatter(context, locale, zone)
        return formatter.format(date)
    }
}
