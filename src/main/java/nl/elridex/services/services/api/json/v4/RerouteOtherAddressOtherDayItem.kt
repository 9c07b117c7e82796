/*
 * One dated entry of the other-day timetable: a required date plus optional standard and evening
 * times.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class RerouteOtherAddressOtherDayItem(
    val date: OffsetDateTime,
    val standard: RerouteOtherAddressOtherDayItemTime?,
    val evening: RerouteOtherAddressOtherDayItemTime?,
)
