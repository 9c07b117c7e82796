/*
 * Shows the international notice for international shipments and opens a URL for this shipment in
 * a browser when the notice is tapped.
 */
package nl.elridex.shipmentdetail.detail

import android.net.Uri
import nl.elridex.app.extensions.openWithBrowserOnly
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.R
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateInternationalClosure(
    val fragment: DetailsFragment,
    val shipment: Shipment,
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(
        binding: FragmentShipmentresultDetailBinding,
    ) {
        // Without a context nothing is set, so the notice keeps its earlier visibility and
        // listener.
        fragment.context?.let {
            // The URL comes from a string resource formatted with the shipment key.
            val url = Uri.parse(
                it.getString(R.string.shipment_international_notice, shipment.key),
            )
            binding.internationalNotice.setVisible(shipment.status.isInternational)
            // The listener is attached even when the notice is hidden.
            binding.internationalNotice.setOnClickListener {
                url.openWithBrowserOnly(
                    fragment.requireContext(),
                    fragment.analyticsUseCase,
                )
            }
        }
    }
}
