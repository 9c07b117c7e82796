/*
 * Groups searched shipments with their mailbox. The id is the count of ShipmentListAdapterItemIds
 * plus the first key's hash, so items must be non-empty.
 */
package nl.elridex.features.shipment.list

import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.store.Mailbox

class SearchedShipmentCardModel(
    val items: List<Shipment>,
    val mailbox: Mailbox,
) : SimpleModel(ViewType.SearchedShipment, ShipmentListAdapterItemIds.values().size + items[0].key.hashCode().toLong())
