package nl.elridex.services.utils

import android.content.Context
import androidx.annotation.StringRes
import nl.elridex.services.R
import org.threeten.bp.LocalDate

/**
 * The days of a location's business hours, Monday first; the constant names are the JSON values.
 */
enum class Day(
    @StringRes private val nameRes: Int,
    @StringRes private val abbreviationRes: Int,
) {
    Monday(R.string.monday, R.string.monday_short),
    Tuesday(R.string.tuesday, R.string.tuesday_short),
    Wednesday(R.string.wednesday, R.string.wednesday_short),
    Thursday(R.string.thursday, R.string.thursday_short),
    Friday(R.string.friday, R.string.friday_short),
    Saturday(R.string.saturday, R.string.saturday_short),
    Sunday(R.string.sunday, R.string.sunday_short),
    ;

    fun nameString(context: Context): String = context.getString(nameRes)

    fun abbreviationString(context: Context): String = context.getString(abbreviationRes)

    companion object {
        // DayOfWeek also runs Monday to Sunday, so the ordinals match.
        val currentDay: Day
            get() = entries[LocalDate.now().dayOfWeek.ordinal]
    }
}
