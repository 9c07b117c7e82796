/*
 * Lets the Enter key in the name field submit the save dialog without a tap on a button.
 */
package nl.elridex.shipmentdetail.detail

import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import nl.elridex.shipmentdetail.databinding.ShipmentEditNameDialogBinding

class ShipmentNotFoundActivityShowEnterNameDialogAndSaveInlinedWithLambda2(
    private val binding: ShipmentEditNameDialogBinding,
    private val dialog: AlertDialog,
    private val activity: ShipmentNotFoundActivity,
    private val pendingShipmentKey: String
) : View.OnKeyListener {
    /**
     * Only Enter is consumed: the dialog is dismissed and the trimmed name is added with the
     * pending key, as the confirm button does. Returning false lets every other key reach the
     * field.
     */
    override fun onKey(view: View?, keyCode: Int, event: KeyEvent?) = if (keyCode == KeyEvent.KEYCODE_ENTER) {
        dialog.dismiss()
        activity.viewModel.addShipment(pendingShipmentKey, binding.shipmentEditName.text.toString().trim())
        true
    } else {
        false
    }
}
