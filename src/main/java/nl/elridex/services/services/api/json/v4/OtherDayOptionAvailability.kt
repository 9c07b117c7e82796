package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * @property[timeTable] the list of rerouting possibilities for future shipment rerouting
 * @property[evening] a rerouting possibility for the evening
 * @property[standard] a rerouting possibility for the standard time frame (not evening)
 */
@JsonClass(generateAdapter = true)
public data class OtherDayOptionAvailability(
    public val timeTable: List<DayTimeframe>?,
    public val evening: RerouteOptionVariant?,
    public val standard: RerouteOptionVariant?,
) : Serializable
