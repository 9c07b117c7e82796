package nl.elridex.features.shipment.list

import nl.elridex.features.send.OrderWithProduct

/** Filter to keep the `OrderWithProduct` that has been used
 */
internal object ShipmentListDataGetItemsForClosure2 : (OrderWithProduct) -> Boolean {
    /**
     * The complement of ShipmentListDataGetItemsForClosure, so every order passes exactly one of
     * the two filters.
     */
    override fun invoke(it: OrderWithProduct): Boolean = it.item.isUsed
}
