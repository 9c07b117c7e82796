/*
 * Holds one location's data and formats its business hours as text for display and accessibility.
 * All per-day hour text goes through the private getBusinessHoursString(context, day), which lists
 * the day's time ranges or a closed label depending on isOpen. The public methods join one entry
 * per business day, rewrite that text for screen readers, or pick today's entry. A null business
 * hours list yields empty text everywhere.
 */
package nl.elridex.services.services.api.json

import android.content.Context
import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.R
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.utils.Day
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class LocationJson(
    val locationType: LocationType,
    val partnerId: String?,
    val locationId: String,
    val name: String,
    val address: Address?,
    val coordinate: LocationCoordinateJson,
    val businessHours: List<LocationBusinessDayJson>?,
    val popularHours: List<PopularHoursDayJson>?,
    val services: Set<LocationType>,
    val deliveryDate: OffsetDateTime?
) : Serializable {
    // Known service with the lowest order, falling back to a post office.
    val primaryService: LocationType by lazy {
        // Example: services {Unknown, A with order 2, B with order 1} gives B; an empty set, or
        // one holding only Unknown, gives PostOffice.
        services
            .filterNotNull()
            .filter { it != LocationType.Unknown }
            .sortedBy { it.order }
            .firstOrNull()
            ?: LocationType.PostOffice
    }

    /**
     * Open days get the ranges inserted into the today_open text; days with an empty hours list
     * get today_closed.
     */
    private fun formatOpeningHoursForToday(
        context: Context,
        day: LocationBusinessDayJson
    ): String =
        if (isOpen(day))
            context.getString(R.string.today_open, getBusinessHoursString(context, day))
        else
            context.getString(R.string.today_closed)

    // Only an explicitly empty hours list means closed.
    private fun isOpen(day: LocationBusinessDayJson): Boolean =
        day.hours?.size != 0

    /**
     * Lines line up with getBusinessHoursString(context) because both walk businessHours in the
     * same order with "\n".
     */
    fun getBusinessDaysString(context: Context): String =
        businessHours.orEmpty().joinToString("\n") { it.day.abbreviationString(context) }

    fun getBusinessHoursString(context: Context): String =
        businessHours.orEmpty().joinToString("\n") { getBusinessHoursString(context, it) }

    /**
     * Example: "09.00 - 17.00" becomes "09:00  <until>  17:00"; the dash gains surrounding spaces
     * and the regex turns dots between two-digit pairs into colons. Days are joined with the
     * default ", ".
     */
    fun getContentDescriptionString(context: Context): String {
        val until = context.getString(R.string.a11y_hours_until)

        fun LocationBusinessDayJson.toHoursString() =
            day.nameString(context) + ": " + getBusinessHoursString(context, this)
                .replace("-", " $until ")
                .replace(Regex("(\\d\\d)\\.(\\d\\d)"), "$1:$2")

        val hours = when {
            businessHours != null -> businessHours.joinToString { it.toHoursString() }
            else -> ""
        }

        return hours
    }

    /**
     * Days are matched by enum name because Day.currentDay and the entry's day are compared by
     * name, not by value; no match gives "".
     */
    fun getOpeningHoursForToday(context: Context): String =
        businessHours.orEmpty()
            .firstOrNull { Day.currentDay.name == it.day.name }
            ?.let { formatOpeningHoursForToday(context, it) }
            ?: ""

    /**
     * Null hours count as open and produce "", while an empty list produces the closed label.
     */
    private fun getBusinessHoursString(context: Context, day: LocationBusinessDayJson): String =
        if (isOpen(day))
            /**
             * Each range renders as "from - to", and several ranges on one day are separated by ",
             * ".
             */
            day.hours.orEmpty().joinToString(", ") { "${it.from} - ${it.to}" }
        else
            context.getString(R.string.closed)
}
