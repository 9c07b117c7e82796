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
) : ElriDexViewModel() {

    val profileRequestStatus = MutableLiveData<RequestStatus<ProfileJson>>()

    /**
     * The context (the screen, which can prompt a login) is passed per call, so this view model
     * keeps no activity; cached = false forces fresh profile data each time.
     */
    fun retrieveProfile(context: Context) {
        launch {
            launchSimpleRequest(profileRequestStatus) {
                userService.getProfile(context, true)
            }
        }
    }
}
