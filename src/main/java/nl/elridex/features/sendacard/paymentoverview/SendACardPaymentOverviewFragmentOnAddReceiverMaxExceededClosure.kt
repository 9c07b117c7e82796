/*
 * A single shared dialog button listener that only dismisses its dialog; the pressed button's
 * index plays no part.
 */
package nl.elridex.features.sendacard.paymentoverview

import android.content.DialogInterface

object SendACardPaymentOverviewFragmentOnAddReceiverMaxExceededClosure : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
