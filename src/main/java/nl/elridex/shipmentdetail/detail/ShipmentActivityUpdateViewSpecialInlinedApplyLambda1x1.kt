/*
 * Action that reloads the shipment from cache, using the activity held by updateView.
 */
package nl.elridex.shipmentdetail.detail

class ShipmentActivityUpdateViewSpecialInlinedApplyLambda1x1(
    private val updateView: ShipmentActivityUpdateViewClosure
) : () -> Unit {

    override fun invoke() {
        updateView.activity.viewModel.reloadShipmentFromCache()
    }
}
