/*
 * Describes preferred-time availability as an optional timeframe plus optional evening and
 * standard reroute variants, all decoded by Moshi.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PreferTimeAvailability(
    val timeFrame: SimpleTimeframe?,
    val evening: RerouteOptionVariant?,
    val standard: RerouteOptionVariant?,
) : Serializable
