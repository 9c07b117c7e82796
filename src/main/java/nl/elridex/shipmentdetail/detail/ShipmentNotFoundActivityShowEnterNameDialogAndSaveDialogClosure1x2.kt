/*
 * A listener that does nothing for the name-and-save dialog; the button only closes the dialog.
 */
package nl.elridex.shipmentdetail.detail

import android.content.DialogInterface

object ShipmentNotFoundActivityShowEnterNameDialogAndSaveDialogClosure1x2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) = Unit
}
