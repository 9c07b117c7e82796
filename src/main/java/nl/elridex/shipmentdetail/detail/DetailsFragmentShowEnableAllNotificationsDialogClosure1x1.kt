/*
 * Click listener that only dismisses the dialog it was built with and ignores the clicked view.
 */
package nl.elridex.shipmentdetail.detail

import android.app.Dialog
import android.view.View

internal class DetailsFragmentShowEnableAllNotificationsDialogClosure1x1(
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) =
        dialog.dismiss()
}
