/*
 * Shows the proof-of-delivery signature when the delivery reports a proof and a non-blank
 * signature URL; otherwise it hides the signature row. The image is loaded with Picasso and passed
 * through an inversion and a color removal, both driven by whether night mode is active on the
 * fragment's view.
 */
package nl.elridex.shipmentdetail.detail

import android.graphics.Color
import com.squareup.picasso.Picasso
import nl.elridex.app.extensions.nightModeIsActive
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.utils.BitmapTransformations
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

class DetailsFragmentUpdateSignatureClosure(
    private val fragment: DetailsFragment,
    private val shipment: Shipment
) : (FragmentShipmentresultDetailBinding) -> Unit {

    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        val proofOfDeliveryUrl: String? = shipment.status.delivery?.signatureUrl
        if (shipment.status.delivery?.hasProofOfDelivery == true && proofOfDeliveryUrl.isNullOrBlank().not()) {
            binding.signatureRow.setVisible(true)
            if (proofOfDeliveryUrl.isNullOrBlank().not()) {
                binding.signatureImage.setVisible(true)
                binding.signatureError.setVisible(false)
                // The key combines the URL with the night-mode flag, so day and night renderings
                // get different keys; a null view puts the text null into the key.
                val key = "$proofOfDeliveryUrl-${fragment.view?.nightModeIsActive}"
                val requestCreator = Picasso.get().load(proofOfDeliveryUrl)
                // The condition is passed as a lambda that re-reads the view's night-mode flag,
                // rather than capturing a value here; in night mode the bitmap is inverted.
                requestCreator.transform(BitmapTransformations.invertIf(key) {
                    fragment.view?.nightModeIsActive == true
                })
                // The color removed is black in night mode and white otherwise.
                requestCreator.transform(BitmapTransformations.removeColor(key) {
                    if (fragment.view?.nightModeIsActive == true) Color.BLACK else Color.WHITE
                })
                // into starts the request, with all transformations added above applied before the
                // image is set.
                requestCreator.into(binding.signatureImage)
            }
        } else {
            binding.signatureRow.setVisible(false)
        }
    }
}
