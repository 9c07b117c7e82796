/*
 * Holds a reroute instruction number and optional payment details, read from JSON.
 */
package nl.elridex.services.services.api.result

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RerouteInstruction(
    val rerouteInstructionNumber: String,
    val payment: RerouteInstructionPaymentInfo?,
)
