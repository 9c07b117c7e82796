/*
 * Holds the optional standard reroute variant for the post-office option, decoded by a
 * Moshi-generated adapter.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PostOfficeOptionAvailability(
    val standard: RerouteOptionVariant?,
) : Serializable
