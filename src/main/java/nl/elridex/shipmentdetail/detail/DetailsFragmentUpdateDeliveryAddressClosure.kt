/*
 * Shows or hides the delivery address row from the shipment's delivery location, and makes the row
 * clickable for locations that are not the recipient. A click opens location details when the
 * location has an id, and otherwise opens a map on the geocoded address. Both actions run only
 * while the fragment is attached to an activity.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.utils.MapUtils
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.v4.PartyType
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding
import nl.elridex.shipmentdetail.locationdetail.LocationDetailsActivity

class DetailsFragmentUpdateDeliveryAddressClosure(
    private val fragment: DetailsFragment,
    private val shipment: Shipment
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        val location = shipment.status.deliveryLocation
        val address = location?.formatted
        // Both the location and its formatted address must be present; a location without
        // formatted text hides the row the same way a missing location does.
        if (location != null && address != null) {
            binding.deliveryAddressRow.setVisible(true)
            binding.deliveryAddressTextTitleView.text = location.header
            binding.deliveryAddressTextView.text = address
            binding.deliveryAddressTextView.contentDescription = address.zipcodeContentDescription()
            // Recipient addresses are shown but disabled, so only other party types get a click
            // action.
            if (location.type == PartyType.Recipient) {
                binding.deliveryAddressRow.isEnabled = false
            } else {
                binding.deliveryAddressRow.isEnabled = true
                /**
                 * Bij klikken op het adres wordt een nieuwe activity gestart voor de location details
                 * of de kaart op het adres wordt getoond
                 */
                binding.deliveryAddressRow.setOnClickListener {
                    // The location id takes precedence: with an id the details screen opens, and
                    // without one the map fallback is used.
                    val associatedLocationId = shipment.status.deliveryLocation?.deliveryLocationId
                    if (associatedLocationId != null) {
                        fragment.activity?.let { activity ->
                            activity.startActivity(
                                LocationDetailsActivity.createIntent(activity, associatedLocationId)
                            )
                        }
                    } else {
                        fragment.activity?.let { activity ->
                            MapUtils.openMap(activity, shipment.status.deliveryLocation?.address?.geocodedAddress)
                        }
                    }
                }
            }
        } else {
            binding.deliveryAddressRow.setVisible(false)
        }
    }
}
