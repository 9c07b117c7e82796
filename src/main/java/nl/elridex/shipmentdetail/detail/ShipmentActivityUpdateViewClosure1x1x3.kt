/*
 * Action that asks the given activity to reload its shipment.
 */
package nl.elridex.shipmentdetail.detail

class ShipmentActivityUpdateViewClosure1x1x3(private val activity: ShipmentActivity) : () -> Unit {

    override fun invoke() {
        activity.refresh()
    }
}
