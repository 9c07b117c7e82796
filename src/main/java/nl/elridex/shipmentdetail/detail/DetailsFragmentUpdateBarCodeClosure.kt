/*
 * Fills the barcode row of the detail binding when the shipment status has a barcode; each
 * instance is invoked as a function that takes the binding.
 */
package nl.elridex.shipmentdetail.detail

import nl.elridex.services.extensions.formatBarcodeAndContentDescription
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateBarCodeClosure(val fragment: DetailsFragment, private val shipment: Shipment) :
    (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        // Without a barcode nothing is touched, so the row keeps whatever text and click listener
        // it already had.
        shipment.status.barcode?.let {
            val barcodeAndDescription = it.formatBarcodeAndContentDescription()
            binding.barcodeTextView.text = barcodeAndDescription.first
            binding.barcodeTextView.contentDescription = barcodeAndDescription.second
            binding.barcodeRow.setOnClickListener(DetailsFragmentUpdateBarCodeClosure1x1(this, it))
        }
    }
}
