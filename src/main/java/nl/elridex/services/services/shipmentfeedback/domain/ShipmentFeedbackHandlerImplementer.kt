/*
 * Interface with the same shipment and click-type parameters as the feedback handler function
 * type, for classes that handle feedback clicks.
 */
package nl.elridex.services.services.shipmentfeedback.domain

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType

interface ShipmentFeedbackHandlerImplementer {
    fun onShipmentFeedbackClicked(shipment: Shipment, type: ShipmentFeedbackClickType)
}
