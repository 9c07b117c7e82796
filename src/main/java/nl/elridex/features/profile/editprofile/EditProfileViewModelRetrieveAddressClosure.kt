/*
 * A suspending block, called with a coroutine scope, that hands the view model's
 * launchSimpleRequest its addressValidationRequestStatus and a request object built from this
 * closure.
 */
package nl.elridex.features.profile.editprofile

import kotlinx.coroutines.CoroutineScope
import nl.elridex.features.view.AddressRequest

class EditProfileViewModelRetrieveAddressClosure(val model: EditProfileViewModel, val addressRequest: AddressRequest) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.launchSimpleRequest(model.addressValidationRequestStatus, request = EditProfileViewModelRetrieveAddressClosure1x1(this))
    }
}
