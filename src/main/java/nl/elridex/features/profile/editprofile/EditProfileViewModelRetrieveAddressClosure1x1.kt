/*
 * Runs the delayed body of the address-validation job: it waits 400 ms, so a newer form change can
 * cancel it first, then validates the stored address request.
 */
package nl.elridex.features.profile.editprofile

import kotlinx.coroutines.delay
import nl.elridex.services.services.address.AddressResponse
import retrofit2.Response

class EditProfileViewModelRetrieveAddressClosure1x1(
    private val closure: EditProfileViewModelRetrieveAddressClosure
) : suspend () -> Response<AddressResponse> {

    override suspend fun invoke(): Response<AddressResponse> {
        // Wait before validating the address
        delay(400L)
        return closure.model.retrieveAddress(closure.addressRequest)
    }
}
