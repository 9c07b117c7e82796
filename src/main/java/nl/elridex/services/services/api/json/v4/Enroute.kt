/*
 * Serializable Moshi model pairing an optional time frame with optional trip information.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class Enroute(
    val timeframe: TimeFrame?,
    val tripInformation: TripInformation?,
) : Serializable
