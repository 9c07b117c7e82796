/*
 * Wraps an order as a list item whose id is the order item's id hash plus the number of
 * ShipmentListAdapterItemIds entries.
 */
package nl.elridex.features.shipment.list

import nl.elridex.features.send.OrderWithProduct
import nl.elridex.services.services.api.json.send.OrderItem

class OrderCardModel(val orderWithProduct: OrderWithProduct) :
    SimpleModel(
        type = ViewType.Order,
        id = ShipmentListAdapterItemIds.values().size.toLong() + orderWithProduct.item.id.hashCode()
    ) {
    val item: OrderItem = orderWithProduct.item
}
