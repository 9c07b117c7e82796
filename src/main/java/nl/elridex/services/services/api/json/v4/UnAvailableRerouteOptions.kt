/*
 * Groups one optional UnAvailableReason for each reroute option: address, postOffice and
 * safePlace, each possibly null.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(
    generateAdapter = true,
)
data class UnAvailableRerouteOptions(
    val address: UnAvailableReason?,
    val postOffice: UnAvailableReason?,
    val safePlace: UnAvailableReason?,
) : Serializable
