/*
 * Pairs a shipment with an optional callback that receives that shipment and the feedback click
 * type, and defines the two cell states: in transit and delivered.
 */
package nl.elridex.features.viewmodel

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType
import nl.elridex.services.services.store.Mailbox

class ShipmentCellViewModel(
    val shipment: Shipment,
    mailbox: Mailbox,
    val onShipmentFeedbackResult: ((
        shipment: Shipment,
        action: ShipmentFeedbackClickType
    ) -> Unit)?,
) {
    enum class ShipmentCellState {
        InTransit,
        Delivered
    }
}
