/*
 * Click handler sending the user to search; instant apps pass along the barcode request.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View

class ShipmentNotFoundActivityOnCreateClosure1x7(private val owner: ShipmentNotFoundActivityOnCreateClosure) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.openSearchActivity()
    }
}
