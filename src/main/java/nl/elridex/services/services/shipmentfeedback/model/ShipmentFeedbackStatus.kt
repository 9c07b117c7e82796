/*
 * Lists a shipment's feedback progress: not started, positive, negative or completed.
 */
package nl.elridex.services.services.shipmentfeedback.model

enum class ShipmentFeedbackStatus {
    NotStarted,
    Positive,
    Negative,
    Completed,
}
