/*
 * Click handler that only dismisses the dialog, whichever button was pressed.
 */
package nl.elridex.features.map.ui

import android.content.DialogInterface

object PostOfficeMapFragmentShowEnableLocationServiceDialogClosure1x1x2 : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, which: Int) {
        di.dismiss()
    }
}
