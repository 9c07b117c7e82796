/*
 * Summarises trip progress: the last completed stop, the number of stops left before delivery and
 * an optional expected delivery time.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class TripInformation(
    val lastCompletedStop: LastCompletedStop,
    val stopsToDelivery: Int,
    val expectedDeliveryTime: OffsetDateTime?,
) : Serializable
