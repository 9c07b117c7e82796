/*
 * Adapts a two-argument feedback click callback into a view-model call, forwarding the shipment
 * and click type unchanged.
 */
package nl.elridex.features.shipment

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType

class AbstractShipmentOverviewFragmentOnViewCreatedClosure6(
    private val model: ShipmentOverviewViewModel,
) : Function2<Shipment, ShipmentFeedbackClickType, Unit> {

    override fun invoke(shipment: Shipment, clickType: ShipmentFeedbackClickType) {
        model.onShipmentFeedbackClicked(shipment, clickType)
    }
}
