/*
 * Groups reroute status fields, all nullable so they can stay null when absent; Moshi generates
 * the adapter, and the class is Serializable.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RerouteStatusView(
    val available: Boolean?,
    val currentSelection: RerouteSelection?,
    val unavailability: RerouteCallToAction?,
    val beforeFirstDeliveryAttempt: Boolean?
) : Serializable
