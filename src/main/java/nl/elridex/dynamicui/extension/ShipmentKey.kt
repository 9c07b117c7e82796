/*
 * Wraps a shipment key string in its own inline value type.
 */
package nl.elridex.dynamicui.extension

@JvmInline
value class ShipmentKey(val value: String)
