/*
 * Binds the login promotion card. Its visibility follows the fragment's login promo state. The
 * primary action either opens the download screen or logs the user in. The secondary action
 * dismisses the card. Both the login and the dismiss paths send an analytics event.
 */
package nl.elridex.shipmentdetail.detail

import android.content.Intent
import com.google.android.gms.common.wrappers.InstantApps
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.tracking.AnalyticsCardType
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.shipmentdetail.databinding.FragmentShipmentresultDetailBinding
import nl.elridex.shipmentdetail.instantapp.DownloadAppActivity

class DetailsFragmentUpdateLoginPromoCardClosure(
    val fragment: DetailsFragment,
) : (FragmentShipmentresultDetailBinding) -> Unit {
    override fun invoke(
        binding: FragmentShipmentresultDetailBinding,
    ) {
        binding.shipmentdetailLoginPromoCard.setVisible(
            fragment.shipmentDetailLoginPromo.isVisible,
        )
        binding.shipmentdetailLoginPromoCard.setPrimaryAction {
            // In an instant app the primary action opens the download-app screen instead of
            // logging in, and no click event is tracked.
            if (InstantApps.isInstantApp(fragment.requireContext())) {
                fragment.startActivity(
                    Intent(fragment.requireContext(), DownloadAppActivity::class.java),
                )
            } else {
                // The click is tracked before login() is called.
                fragment.analyticsUseCase.trackAction(
                    AnalyticsKey.PromotieDoorgeklikt,
                    TrackingParam.ZendingoverzichtPromoties(
                        AnalyticsCardType.ZendingdetailInloggen,
                    ),
                )
                fragment.login()
            }
        }
        binding.shipmentdetailLoginPromoCard.setSecondaryAction {
            // Closing is tracked with the same card type parameter as the click; then the fragment
            // dismisses the card.
            fragment.analyticsUseCase.trackAction(
                AnalyticsKey.PromotieSluiten,
                TrackingParam.ZendingoverzichtPromoties(
                    AnalyticsCardType.ZendingdetailInloggen,
                ),
            )
            fragment.dismissLoginPromoCard()
        }
    }
}
