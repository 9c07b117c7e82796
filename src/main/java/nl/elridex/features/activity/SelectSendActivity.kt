/*
 * Shows a choice between sending a parcel and sending a letter, with starting prices from a
 * catalogue loaded by the injected view model. onCreate observes the catalogue request status.
 * Loading shows the loader, success fills the prices through setCatalogue, and an error shows a
 * view whose retry calls retrieveCatalogue again. viewModel must be injected before onCreate reads
 * it. An optional destination address travels from the intent on to the parcel flow.
 */
package nl.elridex.features.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import javax.inject.Inject
import nl.elridex.app.RequestStatus
import nl.elridex.coreui.extensions.setVisible
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.app.tracking.analytics.lorrovia.LorroviaEvent
import nl.elridex.features.send.CachedCatalogue
import nl.elridex.features.stampcode.StampCodeExplanationActivity
import nl.elridex.services.services.api.json.send.CatalogueRegionCode
import nl.elridex.services.services.api.json.v4.Address
import nl.elridex.services.services.send.CatalogueType
import nl.tpp.mobile.android.features.R
import nl.elridex.features.R as FeaturesR

class SelectSendActivity : NavigationFeaturesActivity() {

    /**
     * Reads the same "TO_ADDRESS" key that createIntent writes; it is null when no address was
     * given.
     */
    val address: Address? by lazy { intent.getSerializableExtra("TO_ADDRESS") as Address? }

    /**
     * Only assigned here, so prices are always asked for the DOM region.
     */
    private var regionCode: CatalogueRegionCode = CatalogueRegionCode.DOM

    @Inject
    lateinit var viewModel: SelectSendViewModel

    companion object {

        fun createIntent(activity: Activity, address: Address? = null) =
            Intent(activity, SelectSendActivity::class.java).apply {
                putExtra("TO_ADDRESS", address)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.catalogueRequestStatus.observe(this) {
            // Every status other than Loading hides the loader, including Error, so the error view
            // is not covered by it.
            if (it is RequestStatus.Loading) showLoader() else hideLoader()

            if (it is RequestStatus.Success) {
                setCatalogue(it.requireData())
            } else if (it is RequestStatus.Error) {
                errorViewHelper.showError(this, it.error, {
                    viewModel.retrieveCatalogue()
                })
            }
        }

        findViewById<LinearLayout>(FeaturesR.id.select_send_packet).setOnClickListener {
            startActivity(FeatureModule.SendParcel(this, address).get())
        }
        findViewById<LinearLayout>(FeaturesR.id.select_send_letter).setOnClickListener {
            startActivity(Intent(this, StampCodeExplanationActivity::class.java))
        }

        lorroviaService.triggerEvent(this, LorroviaEvent.CatalogueOverviewOpened)
        lorroviaService.triggerEvent(this, LorroviaEvent.Generic)
    }

    override val layoutResource = R.layout.activity_select_send

    fun setCatalogue(catalogue: CachedCatalogue) {
        val catalogues = catalogue.catalogues
        val stampPrice: TextView = findViewById(FeaturesR.id.stamp_price_text)
        // Both price texts are hidden when the catalogue has no catalogues map; if one type is
        // missing from the map, its text is set to null and shows empty.
        stampPrice.setVisible(catalogues != null)

        val parcelPrice: TextView = findViewById(FeaturesR.id.parcel_price_text)
        parcelPrice.setVisible(catalogues != null)

        if (catalogues != null) {
            stampPrice.text = catalogues[CatalogueType.letterStampCode]?.getStartingPriceText(this, regionCode, false)
            parcelPrice.text = catalogues[CatalogueType.parcels]?.getStartingPriceText(this, regionCode, false)
        }
    }

    override fun track() {
        // When the "source" extra is present it becomes a Bron tracking parameter; a non-string
        // value casts to null through as?.
        val trackingParam = if (intent.hasExtra("source")) {
            val bron = intent.extras?.get("source") as? String
            TrackingParam.Bron(bron)
        } else {
            null
        }

        // listOfNotNull drops the absent parameter, so trackState gets either no extra parameter
        // or exactly one.
        analyticsService.trackState(intent, AnalyticsKey.VersturenCatalogus, *listOfNotNull(trackingParam).toTypedArray())
    }
}
