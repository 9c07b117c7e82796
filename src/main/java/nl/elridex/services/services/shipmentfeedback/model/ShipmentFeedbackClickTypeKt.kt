/*
 * Maps each click to the status it leads to: like gives Positive, dislike gives Negative, and both
 * decline and accept give Completed.
 */
@file:JvmName("ShipmentFeedbackClickTypeKt")

package nl.elridex.services.services.shipmentfeedback.model

fun ShipmentFeedbackClickType.toStatus(): ShipmentFeedbackStatus = when (this) {
    ShipmentFeedbackClickType.LIKE -> ShipmentFeedbackStatus.Positive
    ShipmentFeedbackClickType.DISLIKE -> ShipmentFeedbackStatus.Negative
    ShipmentFeedbackClickType.DECLINE -> ShipmentFeedbackStatus.Completed
    ShipmentFeedbackClickType.ACCEPT -> ShipmentFeedbackStatus.Completed
}
