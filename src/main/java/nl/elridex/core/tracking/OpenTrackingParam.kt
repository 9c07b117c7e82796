/*
 * Key–value pair for tracking; trackingParam defaults to the value's toString, and a null value
 * gives null.
 */
package nl.elridex.core.tracking

abstract class OpenTrackingParam<T>(
    open val key: String,
    open val value: T,
    val paymentKey: String? = null,
) {
    open val trackingParam: String?
        get() = value?.toString()
}
