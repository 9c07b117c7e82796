/*
 * Sets up the download-app banner once its ViewStub inflates. The inflated view is bound and its
 * button gets insets applied. A tap on the button opens the Play Store with the shipment-detail
 * campaign and this activity's intent.
 */
package nl.elridex.shipmentdetail.detail

import android.app.Activity
import android.view.View
import android.view.ViewStub
import dev.chrisbanes.insetter.applyInsetter
import nl.elridex.shipmentdetail.ShipmentDetailNavigationActivity
import nl.elridex.shipmentdetail.databinding.InstantAppBannerDownloadAppBinding
import nl.elridex.shipmentdetail.instantapp.PlaystoreCampaign

class DownloadAppInflateListener(private val owner: ShipmentNotFoundActivityOnCreateClosure) : ViewStub.OnInflateListener {
    override fun onInflate(stub: ViewStub, view: View) {
        val inflatedBinding = InstantAppBannerDownloadAppBinding.bind(view)
        inflatedBinding.shipmentDownloadAppButton.applyInsetter(ShipmentNotFoundActivityOnCreateClosure1x8x1x1)
        // The activity's own launching intent is passed along with the campaign.
        inflatedBinding.shipmentDownloadAppButton.setOnClickListener {
            (owner.activity as ShipmentDetailNavigationActivity)
                .gotoDownloadAppInPlayStore(
                    PlaystoreCampaign.ShipmentDetailScreen,
                    (owner.activity as Activity).intent
                )
        }
    }
}
