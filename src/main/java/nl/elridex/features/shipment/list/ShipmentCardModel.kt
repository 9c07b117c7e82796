/*
 * List item pairing a shipment with its mailbox; the view type depends on the feedback state, and
 * the id is the ShipmentListAdapterItemIds count plus the shipment key's hash.
 */
package nl.elridex.features.shipment.list

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.store.Mailbox

internal class ShipmentCardModel(
    val shipment: Shipment,
    val mailbox: Mailbox,
) : SimpleModel(
    type = shipment.toViewType(),
    id = (ShipmentListAdapterItemIds.values().size + shipment.key.hashCode()).toLong(),
)
