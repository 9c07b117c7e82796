package nl.elridex.shipmentdetail.detail

import dev.chrisbanes.insetter.applyInsetter
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding

internal object DetailsFragmentOnCreateViewClosure : Function1<FragmentShipmentresultDetailBinding, Unit> {
    override fun invoke(binding: FragmentShipmentresultDetailBinding) {
        // Insets are passed positionally: 2nd, 4th and 5th inset types, padded at the 4th padding side
        binding.shipmentDetailContainer.applyInsetter {
            type(false, true, false, true, true) {
                padding(false, false, false, true)
            }
        }
    }
}
