/*
 * Returns the fixed text "Start polling" each time it is invoked, taking no arguments.
 */
package nl.elridex.shipmentdetail.detail

internal object ShipmentViewModelAutomaticallyReloadClosure1x1 : () -> String {
    override fun invoke(): String = "Start polling"
}
