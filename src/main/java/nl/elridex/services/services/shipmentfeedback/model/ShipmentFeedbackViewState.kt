/*
 * Pairs a shipment with the feedback type derived from it.
 */
package nl.elridex.services.services.shipmentfeedback.model

import nl.elridex.services.services.api.json.v4.Shipment

data class ShipmentFeedbackViewState(
    val shipment: Shipment,
    val feedbackType: ShipmentFeedbackType,
)
