/*
 * Serializable customer feedback settings marked for a dedicated Moshi adapter, with all four
 * fields non-null and no defaults declared.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackStatus

@JsonClass(generateAdapter = true)
data class CustomerFeedback(
    val showFeedbackOptions: Boolean,
    val feedbackStatus: ShipmentFeedbackStatus,
    val negativeFeedbackUrl: String,
    val positiveFeedbackUrl: String,
) : Serializable
