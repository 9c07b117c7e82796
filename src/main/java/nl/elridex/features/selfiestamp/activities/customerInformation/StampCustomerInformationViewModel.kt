/*
 * Keeps the address check for the customer-information step. Each call to validateAddress cancels
 * the pending check and starts a new one, and its result is written to
 * addressValidationRequestStatus. Both the address property and isValid read that same LiveData.
 * So they reflect only the latest status, and isValid is true only when that status is a Success
 * wrapping AddressResponse.Valid.
 */
package nl.elridex.features.selfiestamp.activities.customerInformation

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.view.AddressRequest
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.address.AddressService
import nl.elridex.services.services.api.json.externalproduct.CustomerInformation
import nl.elridex.services.services.api.json.v4.Address

class StampCustomerInformationViewModel(
    private val addressService: AddressService,
    val customerInformation: CustomerInformation,
) : ElriDexViewModel() {

    /**
     * Holds only the most recent validation job, so the next request can cancel it before starting
     * its own.
     */
    private var addressRetrievalJob: Job? = null

    val addressValidationRequestStatus = MutableLiveData<RequestStatus<AddressResponse>>()
    /**
     * Null while the status holds no data, for example before any check has finished.
     */
    val address: Address? get() = addressValidationRequestStatus.value?.data?.address

    fun isValid(): Boolean {
        val addressResponse = addressValidationRequestStatus.value

        return isAddressResponseValid(addressResponse)
    }

    /**
     * Null input, a Loading or Error status, or a Success whose response is not Valid all count as
     * invalid.
     */
    fun isAddressResponseValid(addressResponse: RequestStatus<AddressResponse>?) =
        addressResponse is RequestStatus.Success && addressResponse.data is AddressResponse.Valid

    fun validateAddress(addressRequest: AddressRequest) {
        // Cancelling here means an older check can never write its result after a newer one has
        // started.
        addressRetrievalJob?.cancel()
        addressRetrievalJob = launch {
            launchSimpleRequest(addressValidationRequestStatus) {
                // Debounce: a newer request cancels this one during the delay
                delay(400)
                addressService.validateAddress(
                    addressRequest.postalCode,
                    addressRequest.houseNumber,
                    addressRequest.suffix,
                    addressRequest.isFreePost,
                )
            }
        }
    }
}
