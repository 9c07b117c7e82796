/*
 * Follows a request with no payload on behalf of the captured shipment. Success tracks the removal
 * with that shipment's barcode, shows a long delete toast and finishes the activity. Errors go to
 * the error helper.
 */
package nl.elridex.shipmentdetail.detail

import android.widget.Toast
import androidx.lifecycle.Observer
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.services.services.api.json.v4.Shipment
import nl.tpp.mobile.android.shipmentdetail.R

class ShipmentNotFoundActivityOnCreateClosure1x11(private val owner: ShipmentNotFoundActivityOnCreateClosure, private val shipmentLocal: Shipment?) :
    Observer<RequestStatus<Void>> {
    override fun onChanged(requestStatus: RequestStatus<Void>) {
        // Hidden on every update; only the Loading branch shows the loader again.
        owner.activity.hideLoader()
        when (requestStatus) {
            is RequestStatus.Loading -> owner.activity.showLoader()
            is RequestStatus.Success -> {
                owner.activity.analyticsUseCase.trackAction(
                    AnalyticsKey.ZendingNietgevondenVerwijderd,
                    TrackingParam.ZendingBarcode(shipmentLocal?.status?.barcode)
                )
                Toast.makeText(
                    owner.activity,
                    R.string.feedback_toast_delete_shipment,
                    Toast.LENGTH_LONG
                ).show()
                // Closing the screen happens only on Success; Error leaves the user here to see
                // the message.
                owner.activity.finish()
            }
            is RequestStatus.Error -> owner.activity.errorViewHelper.showError(
                owner.activity,
                requestStatus.error
            )
            is RequestStatus.Cancelled,
            null
            -> owner.activity.hideLoader()
        }
    }
}
