package nl.elridex.services.services.api.result

import com.squareup.moshi.JsonClass

/**
 * Only the price including whatever "Inc" marks is mapped; other fields are ignored.
 */
@JsonClass(generateAdapter = true)
data class RerouteInstructionPaymentInfo(
    val totalPriceInc: Int
)
