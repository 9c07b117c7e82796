/*
 * Holds a rerouting window between two required timestamps, with optional costs.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class ReroutingTimeframe(
    val from : OffsetDateTime,
    val to : OffsetDateTime,
    val costs : Int?
) : Serializable
