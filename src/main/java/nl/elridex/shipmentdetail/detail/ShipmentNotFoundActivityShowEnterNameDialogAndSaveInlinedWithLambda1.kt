/*
 * Confirms the name-and-save dialog. The typed name is trimmed, for example "  Box " becomes
 * "Box", and is passed with the pending key to the view model's addShipment.
 */
package nl.elridex.shipmentdetail.detail

import android.content.DialogInterface
import nl.elridex.shipmentdetail.databinding.ShipmentEditNameDialogBinding

class ShipmentNotFoundActivityShowEnterNameDialogAndSaveInlinedWithLambda1(
    private val binding: ShipmentEditNameDialogBinding,
    private val activity: ShipmentNotFoundActivity,
    private val pendingShipmentKey: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        val newName = binding.shipmentEditName.text.toString().trim()
        activity.viewModel.addShipment(pendingShipmentKey, newName)
    }
}
