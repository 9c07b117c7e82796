/*
 * Copies the en-route timeframe note into the too-late row, which gets null if any link in the
 * chain is missing, and then lets the row recompute its own visibility from that message.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.services.services.api.json.v4.ShipmentStatus
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateTooLateClosure(
    private val status: ShipmentStatus
) : (FragmentShipmentresultDetailBinding) -> Unit {

    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        binding.tooLateRow.message = status.enroute?.timeframe?.note
        binding.tooLateRow.updateViewVisibility()
    }
}
