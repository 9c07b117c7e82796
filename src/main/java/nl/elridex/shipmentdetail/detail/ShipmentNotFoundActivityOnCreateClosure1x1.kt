/*
 * Opens the rename dialog for the view model's current shipment; renameShipmentName ignores null.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View

class ShipmentNotFoundActivityOnCreateClosure1x1(private val owner: ShipmentNotFoundActivityOnCreateClosure) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.renameShipmentName(owner.activity.viewModel.shipment)
    }
}
