/*
 * Drives the create-request screen. retrieveReasons loads the reasons into
 * addressRequestReasonsRequestStatus, and selectReason picks one of them by index into
 * selectedReason. createAddressRequest then derives the request name from that selection, or from
 * the stored free text, and publishes the result together with its share type. Reasons must be
 * loaded before selectReason can find anything, and setFreeTextReason only matters when the
 * free-text reason is selected.
 */
package nl.elridex.addressrequest.createrequest

import nl.elridex.addressrequest.R
import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.addressrequest.services.AddressRequestService
import nl.elridex.addressrequest.services.model.AddressRequest
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.TrackingService
import nl.elridex.app.tracking.ads.AdjustEventType
import nl.elridex.core.errors.AppError
import nl.elridex.core.extensions.DisplayServerMessageType
import nl.elridex.core.extensions.map

internal class CreateRequestViewModel(
    private val addressRequestService: AddressRequestService,
    private val trackingService: TrackingService
) : ElriDexViewModel() {

    val addressRequestReasonsRequestStatus = MutableLiveData<RequestStatus<List<AddressRequestReason>>>()

    val createAddressRequestRequestStatus = MutableLiveData<RequestStatus<Pair<AddressShareType, AddressRequest>>>()

    val selectedReason = MutableLiveData<AddressRequestReason>()
    private var requestFreeText: String = ""

    fun createAddressRequest(context: Context, shareType: AddressShareType) {
        val requestName = getRequestName()
        // The name is empty when nothing is selected, when an index was out of range, or when the
        // free-text option is chosen with no text; an error is reported without calling the
        // service.
        if (requestName.isEmpty()) {
            this.createAddressRequestRequestStatus.postValue(
                RequestStatus.Error(null, AppError(R.string.address_request_no_reason, false, IllegalStateException("No request name given")))
            )
            return
        }

        launch {
            launchSimpleRequest(
                this@CreateRequestViewModel.createAddressRequestRequestStatus,
                DisplayServerMessageType.BadRequest
            ) {
                addressRequestService.createAddressRequest(context, requestName).map { shareType to it }
            }
        }
    }

    fun getRequestName(): String {
        val selectedReason = selectedReason.value
        // With the free-text reason selected, this returns the typed text: choosing it and typing
        // "Moving" yields "Moving". Otherwise it returns the reason's name, or "" when nothing is
        // selected.
        return if (selectedReason?.isFreeText == true) this.requestFreeText else selectedReason?.name.orEmpty()
    }

    fun getShareMessage(addressRequest: AddressRequest) = "${addressRequest.message} ${addressRequest.link}"

    fun retrieveReasons(context: Context) {
        launch {
            launchSimpleRequest(this@CreateRequestViewModel.addressRequestReasonsRequestStatus) {
                addressRequestService.getReasons(context).map { reasons ->
                    // The free-text option is always offered as the last reason
                    reasons.map { AddressRequestReason(it) } +
                        AddressRequestReason(context.getString(R.string.address_request_reason_other), true)
                }
            }
        }
    }

    fun selectReason(index: Int) {
        // postValue sets the value later on the main thread, so getRequestName may still see the
        // previous reason right after this call. An index outside the loaded list, or no list yet,
        // selects null.
        this.selectedReason.postValue(
            this.addressRequestReasonsRequestStatus.value?.data?.getOrNull(index)
        )
    }

    fun setFreeTextReason(freeTextReason: String) {
        this.requestFreeText = freeTextReason
    }

    fun trackAddressRequestSendAdjustEvent() {
        trackingService.adjustService.trackAdjustEvent(AdjustEventType.ADDRESS_REQUEST_SEND)
    }
}
