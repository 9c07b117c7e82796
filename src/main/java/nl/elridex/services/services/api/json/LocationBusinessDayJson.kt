/*
 * One day's business hours for a location; day is required, while the hours list may be null.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.utils.Day

@JsonClass(generateAdapter = true)
data class LocationBusinessDayJson(
    val day: Day,
    val hours: List<LocationBusinessHoursJson>?
) : Serializable
