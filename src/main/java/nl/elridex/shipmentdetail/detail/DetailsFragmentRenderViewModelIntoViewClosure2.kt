/*
 * Applies a shipment status to the detail view. It toggles the pending return-at-retail container
 * against its counterpart view, then stops the pull-to-refresh indicator.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.api.json.v4.ShipmentStatus
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

internal class DetailsFragmentRenderViewModelIntoViewClosure2(
    private val status: ShipmentStatus
) : Function1<FragmentShipmentresultDetailBinding, Unit> {
    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        // A missing returnEligibility counts as not pending, so in that case the retail container
        // is hidden.
        val pendingReturnAtRetail = status.returnEligibility?.pendingReturnAtRetail ?: false

        binding.hidePendingReturnRetail.setVisible(!pendingReturnAtRetail)
        binding.shipmentReturnAtRetailPendingContainer.setVisible(pendingReturnAtRetail)

        // Every render clears the refresh indicator, whether or not a refresh was running.
        binding.refreshLayout.isRefreshing = false
    }
}
