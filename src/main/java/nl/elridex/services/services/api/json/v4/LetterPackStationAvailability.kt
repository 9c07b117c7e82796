/*
 * Serializable holder of one optional standard variant, with a generated Moshi adapter.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class LetterPackStationAvailability(
    val standard: RerouteOptionVariant?,
) : Serializable
