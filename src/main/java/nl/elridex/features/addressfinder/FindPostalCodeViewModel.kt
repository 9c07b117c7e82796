/*
 * Adds a street-and-town lookup to the address ViewModel. The outcome is published through the
 * inherited addressValidationRequestStatus, which the postal code screens observe.
 */
package nl.elridex.features.addressfinder

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import nl.elridex.features.view.PostalCodeRequest
import nl.elridex.services.services.address.AddressService

/**
 * The postal code tab and its result screen: a street, house number and town resolve to their
 * address (with its postal code), debounced and published as the address tab's lookups are.
 */
class FindPostalCodeViewModel(private val addressService: AddressService) : FindAddressViewModel(addressService) {
    private var postalCodeRetrievalJob: Job? = null

    internal fun validateAddress(request: PostalCodeRequest) {
        // Each call cancels the job from the call before it and keeps the new one, so at most one
        // tracked lookup job is alive at a time.
        postalCodeRetrievalJob?.cancel()
        postalCodeRetrievalJob = launch {
            launchSimpleRequest(addressValidationRequestStatus) {
                // The wait comes before the service call inside the job, so a job cancelled during
                // the wait never calls addressService.
                delay(AddressService.ValidationDelayMs)
                addressService.validatePostalCode(request.street, request.houseNumber, request.suffix, request.town)
            }
        }
    }
}
