/*
 * Updates the phase progress section of the detail screen from the shipment's status phase. It
 * hides the container for international shipments or when there is no phase. It then gets status
 * indicators from the fragment, toggles the food and fourth-phase views, shows the optional phase
 * message, and hands the indicators to the triangle and icon layouts. The progress bar animation
 * reads and writes previousProgress on the fragment, so each update animates from the last
 * completed value.
 */
package nl.elridex.shipmentdetail.detail

import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.abs
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.json.v4.ShipmentType
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateShipmentPhaseClosure(
    private val fragment: DetailsFragment,
    private val shipment: Shipment
) : (FragmentShipmentresultDetailBinding) -> Unit {

    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        binding.phaseContainer.setVisible(!shipment.status.isInternational && shipment.status.phase != null)
        val phase = shipment.status.phase
        if (phase != null) {
            // Without indicators the method stops here, after the container visibility is already
            // set, and the other phase views keep their previous state.
            val indicators = fragment.getStatusIndicators(shipment) ?: return
            val progess: Float = indicators.selected.progess

            binding.foodIllustrations.setVisible(shipment.status.shipmentType == ShipmentType.Food)
            // The fourth-phase line and image show only for exactly four indicators; any other
            // count hides them.
            binding.phase34Line.setVisible(indicators.items.size == 4)
            binding.phase4Image.setVisible(indicators.items.size == 4)

            if (phase.message != null) {
                binding.phaseMessageTextView.text = phase.message
                binding.phaseMessageNote.setVisible(true)
                binding.phaseTriangleLayout.setVisible(true)
            } else {
                binding.phaseMessageNote.setVisible(false)
                binding.phaseTriangleLayout.setVisible(false)
            }
            binding.phaseTriangleLayout.statusIndicators = indicators
            // forceLayout marks the triangle layout for a new pass, in which its onLayout
            // positions the triangle from these indicators.
            binding.phaseTriangleLayout.forceLayout()

            // Duration scales with the distance moved: from previousProgress 0.25 to progress 0.75
            // the bar animates for 900 * 0.5 = 450 ms.
            binding.phaseProgressLayout.animate()
                .setInterpolator(AccelerateDecelerateInterpolator())
                .scaleX(progess)
                .setDuration((900f * abs(progess - fragment.previousProgress)).toLong())
                .withEndAction { fragment.previousProgress = progess }
            binding.phaseIconLayout.statusIndicators = indicators
        }
    }
}
