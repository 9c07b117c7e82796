/*
 * Holds one hourly entry of a popular-hours day as two integers.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class ApiPopularHoursHour(
    val hour: Int,
    val rating: Int,
) : Serializable
