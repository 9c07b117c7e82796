/*
 * Fetches the user's profile for the send-parcel detail screen. retrieveProfile starts a coroutine
 * that runs the user-service request through launchSimpleRequest, with profileRequestStatus passed
 * as the LiveData that the fragment observes for the request's status.
 */
package nl.elridex.features.send

import android.content.Context

import androidx.lifecycle.MutableLiveData

import kotlinx.coroutines.launch

import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.user.UserService

class SendParcelDetailViewModel(
    private val userService: UserService,
) : ElriDexViewModel() {

    val profileRequestStatus = MutableLiveData<RequestStatus<ProfileJson>>()

    fun retrieveProfile(context: Context) {
        launch {
            launchSimpleRequest(profileRequestStatus) { userService.getProfile(context, false) }
        }
    }
}
