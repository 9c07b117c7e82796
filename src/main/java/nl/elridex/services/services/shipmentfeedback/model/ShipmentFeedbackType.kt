/*
 * Decides which feedback UI a shipment needs, based on its customerFeedback status. A NotStarted
 * status leads to a yes/no question. A Positive or Negative status leads to a chat request that
 * records the direction of the feedback and carries the matching URL.
 */
package nl.elridex.services.services.shipmentfeedback.model

import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.Shipment

sealed class ShipmentFeedbackType {
    object YesNo : ShipmentFeedbackType()

    class ChatRequest(
        val isFeedbackPositive: Boolean,
        val feedbackUrl: String?,
    ) : ShipmentFeedbackType()

    companion object {
        fun fromShipment(shipment: Shipment): ShipmentFeedbackType =
            when (shipment.customerFeedback?.feedbackStatus) {
                ShipmentFeedbackStatus.NotStarted -> YesNo
                // The !! holds because a non-null status means customerFeedback is non-null; the
                // URL itself may still be null.
                ShipmentFeedbackStatus.Positive -> ChatRequest(
                    isFeedbackPositive = true,
                    feedbackUrl = shipment.customerFeedback!!.positiveFeedbackUrl,
                )
                ShipmentFeedbackStatus.Negative -> ChatRequest(
                    isFeedbackPositive = false,
                    feedbackUrl = shipment.customerFeedback!!.negativeFeedbackUrl,
                )
                // Missing feedback or an unsupported status falls back to the yes/no question
                else -> {
                    // Completed and a null customerFeedback both end up here and are logged as
                    // errors before YesNo is returned.
                    ElriDexLogger.error(TAG()) { "Feedback ViewModel for ${shipment.customerFeedback} not implemented" }
                    YesNo
                }
            }
    }
}
