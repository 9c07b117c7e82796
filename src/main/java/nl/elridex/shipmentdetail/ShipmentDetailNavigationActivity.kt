/*
 * Base for shipment activities that sets their injector class and can show the instant-app install
 * prompt. The prompt is tagged with the campaign value and, when given, an intent to return with.
 */
package nl.elridex.shipmentdetail

import android.content.Intent
import com.google.android.gms.instantapps.InstantApps
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.shipmentdetail.di.ShipmentModuleInjector
import nl.elridex.shipmentdetail.instantapp.PlaystoreCampaign

abstract class ShipmentDetailNavigationActivity : ViewBindingNavigationActivity() {

    override val moduleInjector: Class<ShipmentModuleInjector>
        get() = ShipmentModuleInjector::class.java

    fun gotoDownloadAppInPlayStore(campaign: PlaystoreCampaign, returnIntent: Intent? = null) {
        // request code 1
        InstantApps.showInstallPrompt(this, returnIntent ?: Intent(), 1, campaign.value)
    }
}
