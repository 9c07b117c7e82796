/*
 * Builds threeten DateTimeFormatters from pattern strings in Android string resources, bound to
 * the caller's locale and zone.
 */
package nl.elridex.core.utils

import android.content.Context
import java.util.Locale
import nl.elridex.core.R
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

public object DateFormatters {
    /**
     * Reads the detailed time pattern; the set zone lets the formatter also format an Instant.
     */
    public fun getTimeFrameDetailedTimeFormatter(
        context: Context,
        locale: Locale,
        zone: ZoneId,
    ) = context.resources.getString(R.string.time_format_detailed)
        .let { DateTimeFormatter.ofPattern(it) }
        .withLocale(locale)
        .withZone(zone)

    /**
     * withYear only chooses which short-date pattern resource is read; locale and zone are applied
     * the same way either way.
     */
    public fun getTimeFrameShortDateFormatter(
        context: Context,
        locale: Locale,
        zone: ZoneId,
        withYear: Boolean,
    ): DateTimeFormatter = context.resources.getString(
        if (withYear) {
            R.string.short_date_format_with_year
        } else {
            R.string.short_date_format
        }
    )
        .let { DateTimeFormatter.ofPattern(it) }
        .withLocale(locale)
        .withZone(zone)
}
