package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

/**
 * DayTimeframe
 *
 * @param date
 * @param standard
 * @param evening
 */
@JsonClass(generateAdapter = true)
data class DayTimeframe(
    val date: String,
    val standard: ReroutingTimeframe?,
    val evening: ReroutingTimeframe?,
) : Serializable
