/*
 * Shows the reroute container when the shipment's reroute is available, and wires its button to
 * start the reroute screen for a result.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.shipmentdetail.detail.DetailsFragmentKt.REROUTE_REQUEST_CODE
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.core.extensions.TAG
import nl.elridex.core.logging.ElriDexLogger
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateRerouteClosure(
    val fragment: DetailsFragment,
    val shipment: Shipment,
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(
        binding: FragmentShipmentresultDetailBinding,
    ) {
        // A null reroute, or a null or false available flag, hides the container.
        binding.shipmentRerouteContainer.setVisible(shipment.reroute?.available == true)
        // When reroute is not available, the button's listener is left as it was.
        if (shipment.reroute?.available == true) {
            binding.shipmentRerouteButton.setOnClickListener {
                ElriDexLogger.info(binding.TAG()) { "starting RerouteActivity" }
                // The reroute feature module builds the intent from the shipment key.
                val intent = FeatureModule.Reroute(
                    fragment.requireContext(),
                    shipment.key,
                ).get()
                // Starting for a result with REROUTE_REQUEST_CODE lets the fragment match the
                // result to this request.
                fragment.startActivityForResult(intent, REROUTE_REQUEST_CODE)
            }
        }
    }
}
