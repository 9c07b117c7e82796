/*
 * Holds the profile screen's state. refresh loads the user's profile into one request-status
 * stream, and three streams derived from it decide phone visibility, the extra-email promo and the
 * email list. openAccountUrl separately resolves the account web link into its own status stream.
 */
package nl.elridex.features.profile

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.ElriDexWebLink
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.profile.MatchingEmailJson
import nl.elridex.services.services.user.UserService

class ProfileViewModel(
    private val userService: UserService,
    private val websiteService: WebsiteService
) : ElriDexViewModel() {

    private val _profileRequestStatus = MutableLiveData<RequestStatus<ProfileJson>>()

    val profileRequestStatus: LiveData<RequestStatus<ProfileJson>> = _profileRequestStatus

    val phoneNumberVisible: LiveData<Boolean> = _profileRequestStatus.map {
        // A null status, missing data or a blank or whitespace-only number all give false.
        !it?.data?.phoneNumber.orEmpty().isBlank()
    }

    val extraEmailAddressPromoVisible: LiveData<Boolean> = _profileRequestStatus.map {
        // A null status or missing list counts as empty, so the promo shows until matching emails
        // arrive.
        it?.data?.matchingEmails.orEmpty().isEmpty()
    }

    val extraEmailAddresses: LiveData<List<MatchingEmailJson>> = _profileRequestStatus.map {
        it?.data?.matchingEmails.orEmpty()
    }

    val openUrlRequestStatus: MutableLiveData<RequestStatus<Uri>> = MutableLiveData()

    private var refreshJob: Job? = null

    fun openAccountUrl() {
        launch {
            launchSimpleRequest(openUrlRequestStatus) {
                websiteService.getWebsiteUrl(ElriDexWebLink.Account)
            }
        }
    }

    fun refresh(context: Context) {
        // A refresh call is dropped while an earlier one is still running.
        if (refreshJob?.isActive == true) return

        refreshJob = launch {
            launchSimpleRequest(_profileRequestStatus) {
                userService.getProfile(context, true)
            }
        }
    }
}
