/*
 * One business-hours span; from and to are kept as unparsed, required strings.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LocationBusinessHoursJson(
    val from: String,
    val to: String
) : Serializable
