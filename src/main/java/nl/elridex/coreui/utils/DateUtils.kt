/*
 * Converts between epoch milliseconds and date strings, always in UTC and with the device's
 * default locale. Public helpers take a pattern from string resources or a fixed ISO-like pattern
 * and pass it to the private formatter. A new SimpleDateFormat is built on each call.
 */
package nl.elridex.coreui.utils

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.coreui.R

private fun getDateFormat(pattern: String): SimpleDateFormat {
    return SimpleDateFormat(pattern, Locale.getDefault()).apply {
        // Fixing UTC means epoch 0 formats as 1970-01-01T00:00:00 whatever the device time zone
        // is.
        timeZone = TimeZone.getTimeZone("UTC")
    }
}

fun epochToFormattedDate(epochMillis: Long, context: Context): String {
    val pattern = context.getString(R.string.date_format)
    return epochToFormattedDate(epochMillis, pattern)
}

fun epochToLongFormattedDate(epochMillis: Long, context: Context): String {
    val pattern = context.getString(R.string.long_date_format)
    return epochToFormattedDate(epochMillis, pattern)
}

private fun epochToFormattedDate(epochMillis: Long, pattern: String): String {
    val date = Date(epochMillis)
    return getDateFormat(pattern).format(date)
}

fun epochToYear(epochMillis: Long): Int {
    return epochToFormattedDate(epochMillis, "yyyy").toInt()
}

fun epochToIsoDateString(epochMillis: Long): String {
    return epochToFormattedDate(
        epochMillis = epochMillis,
        pattern = "yyyy-MM-dd'T'HH:mm:ss",
    )
}

fun isoDateStringToEpoch(isoDateString: String): Long? {
    val dateFormat = getDateFormat("yyyy-MM-dd'T'HH:mm:ss")
    return try {
        // The string is read as UTC. Any parse failure is logged and yields null.
        dateFormat.parse(isoDateString)?.time
    } catch (e: Exception) {
        ElriDexLogger.error("isoDateStringToEpoch", e) { "An error occurred while parsing the date. ${e.message}" }
        null
    }
}
