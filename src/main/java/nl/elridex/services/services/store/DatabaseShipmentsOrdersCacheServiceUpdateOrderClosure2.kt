/*
 * Function object holding one order and building, on each call, a message naming that order's id.
 */
package nl.elridex.services.services.store

import nl.elridex.services.services.api.json.send.SendOrderJson

internal class DatabaseShipmentsOrdersCacheServiceUpdateOrderClosure2(private val order: SendOrderJson) : () -> String {
    override fun invoke(): String {
        return "Updating order: ${order.id}"
    }
}
