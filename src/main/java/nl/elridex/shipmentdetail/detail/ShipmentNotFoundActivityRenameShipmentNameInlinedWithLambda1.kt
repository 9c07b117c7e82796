/*
 * Handles the rename dialog's confirm button: it reads the edit field and asks the view model to
 * rename the given shipment to that text.
 */
package nl.elridex.shipmentdetail.detail

import android.content.DialogInterface
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.ShipmentEditNameDialogBinding

class ShipmentNotFoundActivityRenameShipmentNameInlinedWithLambda1(
    private val binding: ShipmentEditNameDialogBinding,
    private val activity: ShipmentNotFoundActivity,
    private val shipment: Shipment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, id: Int) {
        // Unlike the save dialog, this path does not trim the name, so leading and trailing spaces
        // are kept.
        val newName = binding.shipmentEditName.text.toString()
        activity.viewModel.renameShipment(shipment, newName)
    }
}
