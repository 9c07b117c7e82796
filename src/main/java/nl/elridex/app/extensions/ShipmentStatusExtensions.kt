package nl.elridex.app.extensions

import nl.elridex.services.services.api.json.v4.ShipmentStatus
import nl.elridex.services.services.api.json.v4.ShipmentType

/**
 * The phase a shipment is in, from the server's phase index: food shipments have phases of their
 * own.
 */
fun ShipmentStatus.getPhaseValue(): PhaseValue? =
    if (shipmentType == ShipmentType.Food) PhaseValue.Food.fromIndex(phase?.index) else PhaseValue.Normal.fromIndex(phase?.index)
