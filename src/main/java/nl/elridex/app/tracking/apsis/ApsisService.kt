package nl.elridex.app.tracking.apsis

import org.threeten.bp.LocalDate
import org.threeten.bp.temporal.ChronoUnit

/**
 * Whole days from this date to the given one, negative if the given date is earlier.
 */
fun LocalDate.daysBetween(date: LocalDate): Int {
    return ChronoUnit.DAYS.between(this, date).toInt()
}

/**
 * Switches Apsis profiling on or off, sends events and asks whether the profile is in a segment.
 */
interface ApsisService {
    suspend fun enable()
    suspend fun disable()
    suspend fun trackEvent(event: ApsisEvent)
    fun clearApsisProfileId()
    suspend fun getSegment(segment: ApsisSegment): Boolean
}
