/*
 * Holds one day's popular-hours data, where each field may be null when absent.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PopularHoursDayJson(
    val day: PopularHoursDay?,
    val hours: List<PopularHoursHourJson>?,
    val status: PopularHoursDayStatus?,
) : Serializable
