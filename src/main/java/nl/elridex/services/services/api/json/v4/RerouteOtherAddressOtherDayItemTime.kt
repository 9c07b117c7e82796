/*
 * Holds optional from and to timestamps and an optional integer cost; every field may be null.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class RerouteOtherAddressOtherDayItemTime(
    val from: OffsetDateTime?,
    val to: OffsetDateTime?,
    val costs: Int?,
)
