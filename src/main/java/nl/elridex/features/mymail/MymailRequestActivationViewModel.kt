/*
 * Holds the address and the user's confirmation for the activation request screen. getProfile
 * loads the profile into profileRequestStatus and turns it into a SendAddress. validationStatus is
 * recomputed whenever either the address or the confirmation changes.
 */
package nl.elridex.features.mymail

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.core.extensions.map
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.send.SendAddress
import nl.elridex.services.services.user.UserService

class MymailRequestActivationViewModel(
    private val userService: UserService,
) : ElriDexViewModel() {
    private var profileRequestJob: Job? = null

    val address = MutableLiveData<SendAddress>()
    val profileRequestStatus = MutableLiveData<RequestStatus<ProfileJson>>()
    val validationStatus = MediatorLiveData<Boolean>()
    val addressCorrectStatus = MutableLiveData<Boolean>()

    init {
        // Each source posts the combined result instead of the changed value itself, so a change
        // in either input re-evaluates both.
        validationStatus.addSource(address) { validationStatus.postValue(isAddressValid()) }
        validationStatus.addSource(addressCorrectStatus) { validationStatus.postValue(isAddressValid()) }
    }

    /**
     * An unset confirmation (null) counts as not confirmed, so the address is valid only after a
     * profile has loaded and addressCorrectStatus is explicitly true.
     */
    fun isAddressValid(): Boolean {
        val isValid =
            address.value != null &&
                addressCorrectStatus.value == true

        return isValid
    }

    fun getProfile(context: Context) {
        // A call while the previous request is still active is dropped, so repeated calls never
        // run two profile requests at once.
        if (profileRequestJob?.isActive == true) return
        profileRequestJob = launch {
            launchSimpleRequest(profileRequestStatus) {
                // The lambda posts the derived address as a side effect and returns the profile
                // unchanged, so the request status still receives the ProfileJson.
                userService.getProfile(context, true).map {
                    address.postValue(SendAddress(it))
                    it
                }
            }
        }
    }
}
