/*
 * Another click target routing to search; openSearchActivity finishes the current screen
 * afterward.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View

class ShipmentNotFoundActivityOnCreateClosure1x6(private val owner: ShipmentNotFoundActivityOnCreateClosure) : View.OnClickListener {
    override fun onClick(v: View) {
        owner.activity.openSearchActivity()
    }
}
