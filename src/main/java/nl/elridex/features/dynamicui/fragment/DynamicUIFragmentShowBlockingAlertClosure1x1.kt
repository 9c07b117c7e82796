/*
 * Dismisses the dialog whichever button is pressed and does nothing else.
 */
package nl.elridex.features.dynamicui.fragment

import android.content.DialogInterface

object DynamicUIFragmentShowBlockingAlertClosure1x1 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
