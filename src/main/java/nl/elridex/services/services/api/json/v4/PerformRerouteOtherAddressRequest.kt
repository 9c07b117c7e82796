/*
 * Request body carrying a reroute variant and an optional date, serialized by a Moshi-generated
 * adapter.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class PerformRerouteOtherAddressRequest(
    val variant: RerouteOtherAddressTimeframeType,
    val rerouteDate: OffsetDateTime?,
)
