/*
 * Configures the shipment info button from a shipment's delivery status and reroute data. Each
 * call puts the button in one of three states: an undelivered food shipment gets a fixed label and
 * a click listener; an undelivered shipment whose reroute is unavailable gets the unavailability
 * text, shown inline or behind a click; every other case hides the button. The click listeners are
 * built from the 1x1 and 1x2 classes, each receiving this object.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.services.services.api.json.v4.ShipmentType
import nl.elridex.shipmentdetail.R
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateInfoButtonClosure(
    val fragment: DetailsFragment,
    val shipment: Shipment,
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(
        binding: FragmentShipmentresultDetailBinding,
    ) {
        // The food check comes first, so an undelivered food shipment never reaches the reroute
        // branch, even when its reroute is unavailable.
        if (!shipment.status.isDelivered && shipment.status.shipmentType == ShipmentType.Food) {
            binding.shipmentInfoButton.setText(R.string.shipment_info_order_with_multiple_parcels)
            binding.shipmentInfoButton.setVisible(true)
            binding.shipmentInfoButton.setOnClickListener(DetailsFragmentUpdateInfoButtonClosure1x1(this))
        } else if (!shipment.status.isDelivered && shipment.reroute?.available == false) {
            val unavailabilityText = shipment.reroute?.unavailability?.text
            if (unavailabilityText != null) {
                val textForMessage = shipment.reroute?.unavailability?.text
                val url = shipment.reroute?.unavailability?.link
                // Short messages are shown directly on the button, longer ones behind a click
                if (textForMessage != null &&
                    textForMessage.length < fragment.CAN_NOT_DELIVER_TEXT_LENGTH_SHOW_DIRECT
                ) {
                    // A message shorter than the fragment's threshold replaces the button label.
                    binding.shipmentInfoButton.text = textForMessage
                    // Clearing all four compound drawables removes any icon on the button while it
                    // shows inline text.
                    binding.shipmentInfoButton.setCompoundDrawables(
                        null,
                        null,
                        null,
                        null,
                    )
                } else {
                    // Longer messages get a generic label; the full text and its link are handed
                    // to the click listener instead.
                    binding.shipmentInfoButton.setText(R.string.shipment_info_cant_reroute)
                    binding.shipmentInfoButton.setOnClickListener(
                        DetailsFragmentUpdateInfoButtonClosure1x2(
                            this,
                            binding,
                            url,
                            textForMessage,
                        ),
                    )
                }
                // Both the inline and the click path end with the button visible.
                binding.shipmentInfoButton.setVisible(true)
            } else {
                // Reroute is unavailable, but with no unavailability text there is nothing to
                // show.
                binding.shipmentInfoButton.setVisible(false)
            }
        } else {
            binding.shipmentInfoButton.setVisible(false)
        }
    }
}
