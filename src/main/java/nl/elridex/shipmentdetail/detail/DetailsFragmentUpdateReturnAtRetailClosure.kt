/*
 * Shows the return-at-retail button when the shipment can be returned at a retail point and no
 * such return is pending. A tap asks the fragment to show the return dialog for this shipment.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateReturnAtRetailClosure(
    val fragment: DetailsFragment,
    val shipment: Shipment,
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(
        binding: FragmentShipmentresultDetailBinding,
    ) {
        val returnEligibility = shipment.status.returnEligibility
        // A null eligibility, or a null or false canReturnAtRetail, hides the button; a null
        // pendingReturnAtRetail counts as not pending.
        if (returnEligibility?.canReturnAtRetail == true &&
            returnEligibility.pendingReturnAtRetail != true
        ) {
            binding.shipmentReturnAtRetailButton.setVisible(true)
            binding.shipmentReturnAtRetailButton.setOnClickListener {
                fragment.showReturnAtRetailDialog(shipment)
            }
        } else {
            binding.shipmentReturnAtRetailButton.setVisible(false)
        }
    }
}
