/*
 * Holds the possibleOptions list of delivery dates for JSON mapping.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendACardDeliveryDateResponse(
    val possibleOptions: List<SendACardDeliveryDate>,
)
