/*
 * Holds one required feedback status, read and written as JSON through Moshi.
 */
package nl.elridex.services.services.shipmentfeedback.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedbackStatus(
    val feedbackStatus: ShipmentFeedbackStatus,
)
