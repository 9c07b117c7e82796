package nl.elridex.features.send

import nl.elridex.services.services.api.json.send.OrderItem
import nl.elridex.services.services.api.json.send.SendOrderJson
import java.io.Serializable

data class OrderWithProduct(
    val orderId: String,
    val item: OrderItem,
) : Serializable, Comparable<OrderWithProduct> {

    constructor(order: SendOrderJson, item: OrderItem) : this(order.id, item)

    /**
     * Entries lacking an expiration date sort after those that have one and compare equal to each
     * other.
     */
    override fun compareTo(other: OrderWithProduct): Int {
        val expirationDate = item.expirationDate
        val otherExpirationDate = other.item.expirationDate
        return if (expirationDate != null && otherExpirationDate != null) {
            expirationDate.compareTo(otherExpirationDate)
        } else {
            (expirationDate == null).compareTo(otherExpirationDate == null)
        }
    }
}
