/*
 * Dialog click listener that dismisses the dialog whichever button was pressed.
 */
package nl.elridex.features.mymail.detail

import android.content.DialogInterface

object MyMailDetailLetterFragmentHandleShareErrorClosure1x1 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
