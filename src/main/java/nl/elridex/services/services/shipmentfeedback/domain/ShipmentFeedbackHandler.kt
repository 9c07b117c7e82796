/*
 * Function type called with a shipment and the kind of feedback click on it; it returns nothing.
 */
package nl.elridex.services.services.shipmentfeedback.domain

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.shipmentfeedback.model.ShipmentFeedbackClickType

typealias ShipmentFeedbackHandler = (
    shipment: Shipment,
    type: ShipmentFeedbackClickType,
) -> Unit
