/*
 * A single shared dialog button listener that only dismisses the dialog and ignores which button
 * was pressed.
 */
package nl.elridex.features.sendacard.paymentoverview

import android.content.DialogInterface

object SendACardPaymentOverviewFragmentHandleDeleteReceiverClosure2 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
