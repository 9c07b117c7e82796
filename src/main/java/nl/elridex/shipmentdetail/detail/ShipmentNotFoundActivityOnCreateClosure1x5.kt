/*
 * On click, leaves for shipment search via openSearchActivity, which also finishes this screen.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View

class ShipmentNotFoundActivityOnCreateClosure1x5(private val owner: ShipmentNotFoundActivityOnCreateClosure) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.openSearchActivity()
    }
}
