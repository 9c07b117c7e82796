/*
 * Shared dialog button listener that only dismisses the dialog, whichever button was pressed.
 */
package nl.elridex.features.mymail.overview

import android.content.DialogInterface

object MailOverviewActivityShowDeleteLettersDialogClosure1x2 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
