/*
 * Represents a reroute delivery day that is either unknown or wraps an optional date-time.
 */
package nl.elridex.features.reroute

import org.threeten.bp.OffsetDateTime

sealed class RerouteDeliveryDay {
    object Unknown : RerouteDeliveryDay()
    data class Day(val day: OffsetDateTime?) : RerouteDeliveryDay()

    /**
     * Yields null both for Unknown and for a Day holding no date.
     */
    val getDay: OffsetDateTime? get() = when (this) {
        is Unknown -> null
        is Day -> this.day
    }
}
