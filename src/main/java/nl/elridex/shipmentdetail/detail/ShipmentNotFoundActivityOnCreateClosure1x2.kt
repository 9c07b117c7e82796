/*
 * Also opens the rename dialog for the current shipment; nothing shows while that shipment is
 * null.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View

class ShipmentNotFoundActivityOnCreateClosure1x2(private val owner: ShipmentNotFoundActivityOnCreateClosure) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.renameShipmentName(owner.activity.viewModel.shipment)
    }
}
