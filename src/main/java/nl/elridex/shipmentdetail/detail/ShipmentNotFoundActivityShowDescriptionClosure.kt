/*
 * Switches on the standard not-found description: the illustration and description become visible
 * and the fallback description is hidden, so only one description shows.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.shipmentdetail.databinding.ActivityShipmentresultNotFoundBinding

object ShipmentNotFoundActivityShowDescriptionClosure : (ActivityShipmentresultNotFoundBinding) -> Unit {
    override fun invoke(binding: ActivityShipmentresultNotFoundBinding) {
        binding.notFoundIllustration.setVisible(true)
        binding.notFoundDescription.setVisible(true)
        binding.geefEenSeintjeDescriptionFeatureflagFallback.setVisible(false)
    }
}
