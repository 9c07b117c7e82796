/*
 * Immutable latitude and longitude pair, both required non-null numbers in JSON.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LastCompletedStop(
    val latitude: Double,
    val longitude: Double
) : Serializable
