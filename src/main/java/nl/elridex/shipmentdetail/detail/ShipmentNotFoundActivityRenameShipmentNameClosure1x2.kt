/*
 * A dialog button listener that does nothing, so pressing that button only closes the dialog.
 */
package nl.elridex.shipmentdetail.detail

import android.content.DialogInterface

object ShipmentNotFoundActivityRenameShipmentNameClosure1x2 : DialogInterface.OnClickListener {
    override fun onClick(_dialog: DialogInterface?, _id: Int) = Unit
}
