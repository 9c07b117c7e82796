/*
 * Applies each shipment request state to the screen. Success stores the shipment in the view model
 * and puts its title in the name view. Errors go to the activity's error helper.
 */
package nl.elridex.shipmentdetail.detail

import androidx.lifecycle.Observer
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.shipmentdetail.databinding.ActivityShipmentresultNotFoundBinding

class ShipmentNotFoundActivityOnCreateClosure1x10(private val owner: ShipmentNotFoundActivityOnCreateClosure, private val binding: ActivityShipmentresultNotFoundBinding) :
    Observer<RequestStatus<Shipment>> {
    override fun onChanged(shipmentRequestStatus: RequestStatus<Shipment>) {
        // The loader is hidden first on every update, so only Loading leaves it visible. Cancelled
        // and null just hide it again.
        owner.activity.hideLoader()
        when (shipmentRequestStatus) {
            is RequestStatus.Loading -> owner.activity.showLoader()
            is RequestStatus.Success -> {
                owner.activity.viewModel.shipment = shipmentRequestStatus.data
                binding.nameView.text = shipmentRequestStatus.data?.title
            }
            is RequestStatus.Error -> owner.activity.errorViewHelper.showError(
                owner.activity,
                shipmentRequestStatus.error
            )
            is RequestStatus.Cancelled,
            null
            -> owner.activity.hideLoader()
        }
    }
}
