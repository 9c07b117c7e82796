/*
 * Serializable reroute availability data marked for a dedicated Moshi adapter; every field is
 * nullable, so any may be absent.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class AvailableRerouteOptions(
    val availableOptions: OptionsAvailability?,
    val isAvailable: Boolean?,
    val isSponsored: Boolean?,
    val sponsorName: String?,
) : Serializable
