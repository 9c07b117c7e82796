/*
 * Builds threeten DateTimeFormatters whose patterns are read from string resources and bound to
 * the given locale and time zone.
 */
package nl.elridex.services.utils

import android.content.Context
import java.util.Locale
import nl.elridex.services.R
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

object DateFormatters {

    fun getTimeFrameDetailedTimeFormatter(context: Context, locale: Locale, zone: ZoneId): DateTimeFormatter {
        val timeFrameDateFormat = context.resources.getString(R.string.time_format_detailed)
        return DateTimeFormatter.ofPattern(timeFrameDateFormat).withLocale(locale).withZone(zone)
    }

    fun getTimeFrameShortDateFormatter(context: Context, locale: Locale, zone: ZoneId, withYear: Boolean): DateTimeFormatter {
        // withYear picks between the short date pattern and the variant that includes the year.
        val dateFormat = if (withYear) context.resources.getString(R.string.short_date_format_with_year)
        else context.resources.getString(R.string.short_date_format)
        return DateTimeFormatter.ofPattern(dateFormat).withLocale(locale).withZone(zone)
    }
}
