/*
 * Maps each feedback button click type to the analytics key logged for it. The when has no else,
 * so a new click type must be added here.
 */
package nl.elridex.app.extensions

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType

internal fun ShipmentFeedbackClickType.toAnalyticsKey() = when (this) {
    ShipmentFeedbackClickType.LIKE -> AnalyticsKey.FeedbackButtonPositief
    ShipmentFeedbackClickType.DISLIKE -> AnalyticsKey.FeedbackButtonNegatief
    ShipmentFeedbackClickType.DECLINE -> AnalyticsKey.FeedbackButtonBedankt
    ShipmentFeedbackClickType.ACCEPT -> AnalyticsKey.FeedbackButtonStart
}
