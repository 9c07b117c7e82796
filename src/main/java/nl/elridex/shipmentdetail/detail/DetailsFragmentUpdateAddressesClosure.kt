/*
 * Fills the address rows of the shipment detail view. The original recipient address is shown only
 * when the parcel is delivered somewhere other than the recipient. The sender row is shown
 * whenever a sender address exists. Each shown address also gets a zipcode-based content
 * description for accessibility.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.coreui.extensions.setVisible
import nl.elridex.services.extensions.zipcodeContentDescription
import nl.elridex.services.services.api.json.v4.PartyType
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

internal class DetailsFragmentUpdateAddressesClosure(
    private val shipment: Shipment
) : Function1<FragmentShipmentresultDetailBinding, Unit> {
    @Suppress("ComplexMethod")
    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        val recipientAddress = shipment.recipient?.formatted

        // A null deliveryLocation gives a null type, which is not Recipient, so a present
        // recipient address is still shown.
        val deliveryLocationType = shipment.status.deliveryLocation?.type
        // Show original recipient address if the recipient address is NOT where the parcels are delivered and there
        // is a recipient address present
        if (deliveryLocationType != PartyType.Recipient && recipientAddress != null) {
            binding.originalReceiverAddressRow.setVisible(true)
            binding.originalReceiverAddressTextView.text = recipientAddress
            binding.originalReceiverAddressTextView.contentDescription = recipientAddress.zipcodeContentDescription()
        } else {
            binding.originalReceiverAddressRow.setVisible(false)
        }

        val senderAddress = shipment.sender?.formatted

        // Text and content description are assigned even when senderAddress is null, which
        // overwrites any sender text set earlier.
        binding.senderAddressRow.setVisible(senderAddress != null)
        binding.senderAddressTextView.text = senderAddress
        binding.senderAddressTextView.contentDescription = senderAddress?.zipcodeContentDescription()
    }
}
