package nl.elridex.features.shipment.list

import nl.elridex.features.send.OrderWithProduct

/** Filter to keep the `OrderWithProduct` that has not been used
 */
internal object ShipmentListDataGetItemsForClosure : (OrderWithProduct) -> Boolean {
    /**
     * An order counts as unused when isUsed is false.
     */
    override fun invoke(it: OrderWithProduct): Boolean = !it.item.isUsed
}
