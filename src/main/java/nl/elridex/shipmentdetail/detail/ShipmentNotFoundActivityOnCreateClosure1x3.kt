/*
 * On click, asks the view model to delete the non-null shipment captured at construction, not its
 * current shipment.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View
import nl.elridex.services.services.api.json.v4.Shipment

class ShipmentNotFoundActivityOnCreateClosure1x3(private val owner: ShipmentNotFoundActivityOnCreateClosure, private val shipmentLocal: Shipment) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.viewModel.deleteShipment(shipmentLocal)
    }
}
