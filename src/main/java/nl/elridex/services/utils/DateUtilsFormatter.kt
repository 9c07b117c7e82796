/*
 * Binds one Context to a DateUtils built with the given or preference-supplied locale and zone, so
 * callers can get relative-time text by passing only the Instant.
 */
package nl.elridex.services.utils

import android.content.Context
import java.util.Locale
import nl.elridex.services.services.preferences.PreferenceService
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class DateUtilsFormatter(
    private val context: Context,
    locale: Locale = PreferenceService.getLocale(),
    zone: ZoneId = PreferenceService.getTimeZone()
) {
    private val dateUtils = DateUtils(locale, zone)

    fun formatTimeDescriptionSinceNow(instant: Instant?): String {
        return dateUtils.formatTimeDescriptionSinceNow(context, instant)
    }
}
