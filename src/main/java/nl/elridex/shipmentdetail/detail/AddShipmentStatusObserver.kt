/*
 * Reacts to each status of the add-shipment request that the not-found screen observes. The loader
 * is hidden first and shown again only while loading. A success reports RESULT_OK, drops the
 * stored search barcode and opens the home screen. An error is handed to the activity's error view
 * helper.
 */
package nl.elridex.shipmentdetail.detail

import android.app.Activity
import androidx.lifecycle.Observer
import nl.elridex.app.RequestStatus
import nl.elridex.app.activity.ViewBindingNavigationActivity
import nl.elridex.app.navigation.FeatureModule
import nl.elridex.services.services.api.json.v4.Shipment

class AddShipmentStatusObserver(private val owner: ShipmentNotFoundActivityOnCreateClosure) : Observer<RequestStatus<Shipment>?> {
    override fun onChanged(requestStatus: RequestStatus<Shipment>?) {
        (owner.activity as ViewBindingNavigationActivity).hideLoader()
        if (requestStatus is RequestStatus.Loading) {
            (owner.activity as ViewBindingNavigationActivity).showLoader()
        } else if (requestStatus is RequestStatus.Success) {
            // The result is set before the home screen opens, so an activity that started this one
            // for a result gets RESULT_OK.
            owner.activity.setResult(Activity.RESULT_OK)
            owner.activity.viewModel.removeLastSearchBarcode()
            owner.activity.startActivity(FeatureModule.Home(owner.activity).get())
        } else if (requestStatus is RequestStatus.Error) {
            (owner.activity as ViewBindingNavigationActivity).errorViewHelper.showError(owner.activity, requestStatus.error)
        } else if (requestStatus is RequestStatus.Cancelled || requestStatus == null) {
            (owner.activity as ViewBindingNavigationActivity).hideLoader()
        }
    }
}
