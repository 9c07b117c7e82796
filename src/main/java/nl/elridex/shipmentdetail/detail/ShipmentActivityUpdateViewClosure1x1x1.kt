/*
 * Action that opens the trip information detail on the given activity.
 */
package nl.elridex.shipmentdetail.detail

class ShipmentActivityUpdateViewClosure1x1x1(private val activity: ShipmentActivity) : () -> Unit {

    override fun invoke() {
        activity.showTripInformationDetail()
    }
}
