/*
 * Shows a screen asking the user to install the full app: its button records an analytics action
 * and opens the Play Store listing, and the toolbar's home item navigates back.
 */
package nl.elridex.shipmentdetail.instantapp

import android.os.Bundle
import android.view.MenuItem

import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.shipmentdetail.ShipmentDetailNavigationActivity
import nl.elridex.shipmentdetail.databinding.InstantAppActivityDownloadAppBinding

class DownloadAppActivity : ShipmentDetailNavigationActivity(),
    ViewBindingHolder<InstantAppActivityDownloadAppBinding> by ViewBindingHolderImpl() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = InstantAppActivityDownloadAppBinding.inflate(layoutInflater)
        initBinding(binding, this) {
            // The action is recorded first, then the store is opened tagged with the
            // DownloadAppScreen campaign.
            explanationDownloadButton.setOnClickListener {
                analyticsUseCase.trackAction(AnalyticsKey.DownloadappDownloadapp)
                gotoDownloadAppInPlayStore(PlaystoreCampaign.DownloadAppScreen)
            }
            toolbar.setup()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The toolbar's up arrow arrives as android.R.id.home; returning true marks the event
            // as consumed instead of passing it to the superclass.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun track() {
        analyticsUseCase.trackState(intent, AnalyticsKey.Downloadapp)
    }
}
