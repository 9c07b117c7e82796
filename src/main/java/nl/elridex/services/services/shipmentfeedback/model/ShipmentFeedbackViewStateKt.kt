/*
 * Builds the view state for a shipment, choosing its feedback type through
 * ShipmentFeedbackType.fromShipment.
 */
@file:JvmName("ShipmentFeedbackViewStateKt")

package nl.elridex.services.services.shipmentfeedback.model

import nl.elridex.services.services.api.json.v4.Shipment

fun Shipment.toShipmentFeedbackViewState(): ShipmentFeedbackViewState = ShipmentFeedbackViewState(
    this,
    ShipmentFeedbackType.fromShipment(
        this,
    ),
)
