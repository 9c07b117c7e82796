/*
 * Holds a single required reroute state; Moshi generates its adapter, and it is Serializable.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class RerouteSelection(
    val rerouteState: RerouteState
) : Serializable
