/*
 * On click, opens the add-name dialog for the pending shipment key captured when this listener was
 * built.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View

class ShipmentNotFoundActivityOnCreateClosure1x4(private val owner: ShipmentNotFoundActivityOnCreateClosure, private val pendingShipmentKey: String) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.showEnterNameDialogAndSave(pendingShipmentKey)
    }
}
