/*
 * Wraps one OffsetDateTime delivery date in a Moshi-serialisable JSON object.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonClass
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class SendACardDeliveryDate(
    val deliveryDate: OffsetDateTime,
)
