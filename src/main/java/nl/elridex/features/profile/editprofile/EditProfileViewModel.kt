/*
 * Keeps the edit-profile form state and runs the screen's network calls. Each form posted through
 * profileChanged is stored in profileRequestModel, which the mediator observes to restart address
 * validation, cancelling any earlier validation job. editProfile and isAddressTypeValidForMyMail
 * read the latest stored form and do nothing if none was posted. editProfile validates the address
 * again, builds the patch from the validated address, updates the profile and then calls
 * getValidationFeatures. Results are handed to launchSimpleRequest together with the matching
 * request-status LiveData.
 */
package nl.elridex.features.profile.editprofile

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.mymail.MyMailService
import nl.elridex.features.view.AddressRequest
import nl.elridex.features.view.EditProfileRequestModel
import nl.elridex.core.extensions.map
import nl.elridex.services.services.address.AddressResponse
import nl.elridex.services.services.address.AddressService
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.ProfilePatchRequest
import nl.elridex.services.services.user.UserService
import retrofit2.Response

class EditProfileViewModel(
    private val addressService: AddressService,
    private val myMailService: MyMailService,
    val userService: UserService
) : ElriDexViewModel() {

    /**
     * Holds the pending validation launch so that a newer form change can cancel it.
     */
    private var addressRetrievalJob: Job? = null

    val isAddressValidForMyMailRequestStatus = MutableLiveData<RequestStatus<Boolean>>()
    val editProfileRequestStatus = MutableLiveData<RequestStatus<EditProfileResponse>>()
    val profileRequestStatus = MutableLiveData<RequestStatus<ProfileJson>>()
    val addressValidationRequestStatus = MediatorLiveData<RequestStatus<AddressResponse>>()
    private val profileRequestModel = MutableLiveData<EditProfileRequestModel>()

    init {
        // Every value set on profileRequestModel, including an unchanged one, restarts address
        // validation.
        addressValidationRequestStatus.addSource(profileRequestModel) { profile ->
            retrieveAddress(profile)
        }
    }

    fun retrieveProfile(context: Context) {
        launch(block = EditProfileViewModelRetrieveProfileClosure(this, context))
    }

    fun isAddressTypeValidForMyMail() {
        profileRequestModel.value?.let {
            launch {
                launchSimpleRequest(isAddressValidForMyMailRequestStatus) {
                    // A missing postal code or house number is sent as an empty string, while a
                    // null suffix stays null.
                    myMailService.isAddressTypeValidForMyMail(
                        postalCode = it.addressRequest?.postalCode ?: "",
                        houseNumber = it.addressRequest?.houseNumber ?: "",
                        houseNumberAddition = it.addressRequest?.suffix
                    )
                }
            }
        }
    }

    fun editProfile() {
        profileRequestModel.value?.let {
            launch {
                launchSimpleRequest(editProfileRequestStatus) {
                    val addressRequest = checkNotNull(it.addressRequest) { "No address present" }
                    val validatedAddress = retrieveAddress(addressRequest)

                    // A failed validation is returned as an error Response with the same code and
                    // error body, so the profile is never patched with an unvalidated address.
                    if (!validatedAddress.isSuccessful) {
                        return@launchSimpleRequest Response.error(
                            validatedAddress.code(),
                            validatedAddress.errorBody()
                        )
                    }

                    // The patch takes its address fields from the validation response, not from
                    // the fields the user typed.
                    val address = checkNotNull(validatedAddress.body()?.address) { "No address received from request" }
                    val request = ProfilePatchRequest(
                        salutation = it.salutation,
                        initials = it.initials,
                        firstName = it.firstName,
                        middleName = it.middleName,
                        lastName = it.lastName,
                        phoneNumber = it.phoneNumber,
                        houseNumber = address.houseNumber,
                        houseNumberSuffix = address.houseNumberSuffix,
                        postalCode = address.postalCode,
                        country = address.country
                    )
                    // Wraps the update result together with the patch request that produced it.
                    val updatedProfile = userService.updateProfile(request).map {
                        EditProfileResponse(it, request)
                    }

                    // The update has already been made at this point, so an exception here must
                    // not turn it into a failure.
                    try {
                        myMailService.getValidationFeatures(null)
                    } catch (e: Exception) {
                        // The exception is ignored, the updated profile is returned anyway
                    }

                    updatedProfile
                }
            }
        }
    }

    fun profileChanged(profile: EditProfileRequestModel) {
        profileRequestModel.value = profile
    }

    /**
     * Returns the raw Response so that editProfile can check its status code and error body
     * itself.
     */
    suspend fun retrieveAddress(request: AddressRequest) = addressService.validateAddress(
        postalCode = request.postalCode,
        houseNumber = request.houseNumber,
        houseNumberSuffix = request.suffix,
        isFreePost = request.isFreePost
    )

    fun retrieveAddress(profile: EditProfileRequestModel) {
        // Cancelling first means only the latest form reaches the service; with the closure's 400
        // ms delay, quick edits in a row cause a single validation call.
        addressRetrievalJob?.cancel()

        // A form without an address request cancels the earlier job and starts no new one.
        profile.addressRequest?.let {
            addressRetrievalJob = launch(block = EditProfileViewModelRetrieveAddressClosure(this, it))
        }
    }
}
