package nl.elridex.shipmentdetail.detail

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.shipmentdetail.databinding.ActivityShipmentresultNotFoundBinding

// Shows the illustration and the feature-flag fallback text instead of the regular description.
object ShipmentNotFoundActivityShowFallbackDescriptionClosure : (ActivityShipmentresultNotFoundBinding) -> Unit {
    /**
     * Only toggles visibility, so calling it repeatedly leaves the same state.
     */
    override fun invoke(binding: ActivityShipmentresultNotFoundBinding) {
        binding.notFoundIllustration.setVisible(true)
        // The regular description is hidden so it never shows alongside the fallback text made
        // visible next.
        binding.notFoundDescription.setVisible(false)
        binding.geefEenSeintjeDescriptionFeatureflagFallback.setVisible(true)
    }
}
