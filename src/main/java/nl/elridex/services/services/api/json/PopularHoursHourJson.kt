/*
 * Holds one hour's rating within a day, and either value may be null.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PopularHoursHourJson(
    val hour: Int?,
    val rating: Int?,
) : Serializable
