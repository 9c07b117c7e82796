/*
 * On click, opens the barcode detail screen for the given barcode, using the fragment held by the
 * enclosing barcode closure.
 */
package nl.elridex.shipmentdetail.detail

import android.view.View
import nl.elridex.app.navigation.FeatureModule

internal class DetailsFragmentUpdateBarCodeClosure1x1(
    private val barCodeClosure: DetailsFragmentUpdateBarCodeClosure,
    private val barcode: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When the fragment is not attached, activity is null and the click does nothing.
        barCodeClosure.fragment.activity?.let { activity ->
            val barcodeDetail = FeatureModule.ShipmentBarcode(activity, barcode).get()
            activity.startActivity(barcodeDetail)
        }
    }
}
