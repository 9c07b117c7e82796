/*
 * Adapts the view model's feedback handler to a function value: each call forwards the shipment
 * and clicked feedback type unchanged to onShipmentFeedbackClicked.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType

class DetailsFragmentUpdateShipmentFeedbackClosure1x1(private val model: ShipmentDetailViewModel) :
    (Shipment, ShipmentFeedbackClickType) -> Unit {
    override fun invoke(shipment: Shipment, type: ShipmentFeedbackClickType) {
        model.onShipmentFeedbackClicked(shipment, type)
    }
}
