/*
 * Dialog click listener that closes its dialog, whichever button was pressed.
 */
package nl.elridex.shipmentdetail.detail

import android.content.DialogInterface

internal object DetailsFragmentShowReturnAtRetailDialogClosure2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) =
        dialog.dismiss()
}
