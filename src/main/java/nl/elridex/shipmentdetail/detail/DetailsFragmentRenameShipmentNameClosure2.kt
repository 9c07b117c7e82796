/*
 * Dialog click listener that does nothing with the dialog or the pressed button.
 */
package nl.elridex.shipmentdetail.detail

import android.content.DialogInterface

internal object DetailsFragmentRenameShipmentNameClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) { /* no-op */ }
}
