package nl.elridex.app.tracking.apsis

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Whole days from this date to the given one, negative if the given date is earlier.
 */
fun LocalDate.daysBetween(date: LocalDate): Int {
    return ChronoUnit.DAYS.between(this, date).toInt()
}
