/*
 * Binds a Context to a DateUtils so callers format relative times without passing the context each
 * time.
 */
package nl.elridex.core.utils

import android.content.Context
import java.util.Locale
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class DateUtilsFormatter(
    private val context: Context,
    locale: Locale = LocaleKt.getDefaultLocale(),
    zone: ZoneId = getDefaultTimezone(),
) {

    /**
     * Built once, with the locale and zone given to this constructor.
     */
    private val dateUtils = DateUtils(locale = locale, zone = zone)

    fun formatTimeDescriptionSinceNow(instant: Instant?): String {
        return dateUtils.formatTimeDescriptionSinceNow(context, instant)
    }
}
