/*
 * Shows a screen for a shipment whose details are missing, with a button that leads to a search
 * screen. getIntent stores a BarcodeShipmentRequest as an intent extra. The activity reads that
 * extra back to prefill the search and to fill the analytics parameters sent in track. The search
 * screen is an instant-app or a full variant, depending on how the app runs.
 */
package nl.elridex.shipmentdetail.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.gms.common.wrappers.InstantApps
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.shipmentdetail.databinding.ActivityShipmentInfoMissingBinding
import nl.elridex.shipmentdetail.di.ShipmentModuleInjector

class ShipmentInfoMissingActivity : ViewBindingNavigationActivity(), ViewBindingHolder<ActivityShipmentInfoMissingBinding> by ViewBindingHolderImpl() {

    /**
     * Read from the intent on every access, and null when the extra is absent or is not a
     * BarcodeShipmentRequest.
     */
    val barcodeShipmentRequest: BarcodeShipmentRequest?
        get() = intent.getSerializableExtra(BARCODE_SHIPMENT_REQUEST) as? BarcodeShipmentRequest

    override val moduleInjector = ShipmentModuleInjector::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityShipmentInfoMissingBinding.inflate(layoutInflater)
        initBinding(binding, this) {
            shipmentInfoMissingSearchButton.setOnClickListener { openSearchActivity() }
            toolbar.setup()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            // In an instant app the toolbar's home button acts as back. Otherwise the default
            // handling applies.
            if (InstantApps.isInstantApp(this)) {
                onBackPressed()
                true
            } else {
                super.onOptionsItemSelected(item)
            }
        }

        else -> super.onOptionsItemSelected(item)
    }

    fun openSearchActivity() {
        startActivity(
            if (InstantApps.isInstantApp(this)) {
                // The instant search receives the whole request. The full search gets only the
                // barcode and postal code, so the country is not passed there.
                FeatureModule.SearchShipmentInstant(this, barcodeShipmentRequest).get()
            } else {
                FeatureModule.Search(this, barcodeShipmentRequest?.barcode, barcodeShipmentRequest?.postalCode).get()
            },
        )
        // Finishing takes this screen off the back stack, so going back from the search does not
        // return here.
        finish()
    }

    override fun track() {
        val params = mutableListOf(
            TrackingParam.ZendingBarcode(barcodeShipmentRequest?.barcode),
            TrackingParam.ZendingBarcodeType(barcodeShipmentRequest?.barcode),
            TrackingParam.ZendingLand(barcodeShipmentRequest?.country),
        )
        // A "source" extra is tracked as Bron only when it is present. The three shipment
        // parameters are always sent, and they hold nulls when no request was passed.
        if (intent != null && intent.hasExtra("source")) {
            params.add(TrackingParam.Bron(intent?.getStringExtra("source")))
        }
        analyticsUseCase.trackState(
            intent,
            AnalyticsKey.ZendingInformatieMist,
            *params.toTypedArray(),
        )
    }

    companion object {
        private const val BARCODE_SHIPMENT_REQUEST = "BARCODE_SHIPMENT_REQUEST"

        fun getIntent(context: Context, barcodeShipmentRequest: BarcodeShipmentRequest?) = Intent(context, ShipmentInfoMissingActivity::class.java).apply {
            putExtra(BARCODE_SHIPMENT_REQUEST, barcodeShipmentRequest)
        }
    }
}
