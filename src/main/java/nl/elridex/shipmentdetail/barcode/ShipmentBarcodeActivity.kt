/*
 * Shows a shipment's barcode full-screen: onCreate inflates the binding, sets up the toolbar and
 * places a Code 128 barcode fragment built from the intent's BARCODE extra, while track reports
 * this screen to analytics.
 */
package nl.elridex.shipmentdetail.barcode

import android.os.Bundle
import nl.elridex.app.fragment.barcode.ShowBarcodeFragment
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.utils.ViewBindingHolder
import nl.elridex.app.utils.ViewBindingHolderImpl
import nl.elridex.shipmentdetail.ShipmentDetailNavigationActivity
import nl.elridex.shipmentdetail.databinding.ActivityShipmentBarcodeBinding
import nl.elridex.shipmentdetail.di.ShipmentModuleInjector
import nl.tpp.mobile.android.shipmentdetail.R

class ShipmentBarcodeActivity : ShipmentDetailNavigationActivity(), ViewBindingHolder<ActivityShipmentBarcodeBinding> by ViewBindingHolderImpl() {

  override val moduleInjector: Class<ShipmentModuleInjector>
    get() = ShipmentModuleInjector::class.java

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    ActivityShipmentBarcodeBinding.inflate(layoutInflater).apply {
      initBinding(this, this@ShipmentBarcodeActivity) {
        toolbar.setup()

        val barcode = intent.getStringExtra("BARCODE")
        // The barcode gets an "O" prefix before it is encoded; if the extra is missing, string
        // templating produces "Onull".
        val fragment = ShowBarcodeFragment.newInstance("O$barcode", R.string.shipment_show_barcode_description, ShowBarcodeFragment.SupportedFormats.CODE_128)

        supportFragmentManager.beginTransaction().apply {
          // replace removes any fragment already in the container, so a recreated activity still
          // shows one barcode fragment.
          replace(activityShipmentBarcodeFragmentContainer.id, fragment)
          commit()
        }
      }
    }
  }

  override fun track() {
    analyticsUseCase.trackState(intent, AnalyticsKey.ZendingBarcode)
  }
}
