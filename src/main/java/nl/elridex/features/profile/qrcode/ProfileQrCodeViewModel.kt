package nl.elridex.features.profile.qrcode

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.user.UserService

class ProfileQrCodeViewModel(
    private val userService: UserService,
    private val context: Context
) : ElriDexViewModel() {

    val profileRequestStatus = MutableLiveData<RequestStatus<ProfileJson>>()

    init {
        retrieveProfile()
    }

    fun retrieveProfile() {
        // Construction starts the fetch, so observers get Loading, then Success or Error, without
        // asking; cached = false forces fresh profile data each time.
        launch {
            launchSimpleRequest(profileRequestStatus) {
                userService.getProfile(context, true)
            }
        }
    }
}
