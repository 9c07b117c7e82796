/*
 * Validates a postal code and house number through AddressService and keeps only the newest
 * request alive: each call cancels the previous job before launching another. The outcome is
 * written to addressValidationRequestStatus, and address and isValid are both read from that
 * LiveData.
 */
package nl.elridex.features.addressfinder

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.view.AddressRequest
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.address.AddressService
import nl.elridex.services.services.api.json.v4.Address

open class FindAddressViewModel(private val addressService: AddressService) : ElriDexViewModel() {

    val addressValidationRequestStatus = MutableLiveData<RequestStatus<AddressResponse>>()
    private var addressRetrievalJob: Job? = null

    fun validateAddress(request: AddressRequest) {
        // Example: calls at 0 ms and 250 ms mean the first is cancelled during its 400 ms wait, so
        // only the second reaches addressService, at about 650 ms.
        addressRetrievalJob?.cancel()
        addressRetrievalJob = launch {

            launchSimpleRequest(addressValidationRequestStatus) {
                // Debounce: a newer request cancels this one during the wait
                delay(400)
                addressService.validateAddress(
                    request.postalCode,
                    request.houseNumber,
                    request.suffix,
                    request.isFreePost
                )
            }
        }
    }

    val address: Address?
        get() = addressValidationRequestStatus.value?.data?.address

    val isValid: Boolean
        get() = isAddressResponseValid(addressValidationRequestStatus.value)

    /**
     * Returns false for null, Loading, Error or Cancelled, and for a Success whose data is not
     * AddressResponse.Valid.
     */
    fun isAddressResponseValid(status: RequestStatus<AddressResponse>?): Boolean =
        status is RequestStatus.Success && status.data is AddressResponse.Valid
}
