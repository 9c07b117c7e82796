/*
 * Sets up the detail binding once the view exists. It collapses the phase progress layout to zero
 * width, anchored at its left edge, and forwards pull-to-refresh gestures to the fragment's
 * refresh listener.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

internal class DetailsFragmentOnViewCreatedClosure(
    val fragment: DetailsFragment
) : Function1<FragmentShipmentresultDetailBinding, Unit> {
    override fun invoke(
        binding: FragmentShipmentresultDetailBinding
    ) {
        binding.phaseProgressLayout.scaleX = 0f
        // With pivotX at 0 the left edge stays fixed, so any later scaleX between 0 and 1 widens
        // the layout from the left.
        binding.phaseProgressLayout.pivotX = 0f
        binding.refreshLayout.setOnRefreshListener {
            // The refresh handler reads fragment.onRefreshListener on each refresh instead of
            // capturing it once.
            fragment.onRefreshListener.invoke()
        }
    }
}
