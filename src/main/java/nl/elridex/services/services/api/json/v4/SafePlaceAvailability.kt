/*
 * Wraps one nullable standard RerouteOptionVariant, mapped to JSON by Moshi.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class SafePlaceAvailability(
    val standard : RerouteOptionVariant?
) : Serializable
