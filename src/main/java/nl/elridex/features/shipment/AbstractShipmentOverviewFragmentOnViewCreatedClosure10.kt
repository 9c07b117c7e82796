/*
 * Lazily supplies the fixed log message announcing the subscription to shipments.
 */
package nl.elridex.features.shipment

object AbstractShipmentOverviewFragmentOnViewCreatedClosure10 : () -> String {
    override fun invoke(): String = "Subscribing to shipments"
}
