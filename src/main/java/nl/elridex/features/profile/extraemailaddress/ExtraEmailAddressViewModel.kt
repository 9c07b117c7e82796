/*
 * Holds the profile request state for the extra email address screen and derives from it the list
 * of matching emails and whether that list is shown. Fetching, adding and removing each pass the
 * same profileRequestStatus to launchSimpleRequest, so the derived LiveData follow whichever
 * request last updated it. Adding and removing also report success through separate LiveData
 * events for the view.
 */
package nl.elridex.features.profile.extraemailaddress

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.extensions.getValue
import nl.elridex.services.services.api.json.ProfileJson
import nl.elridex.services.services.api.json.profile.MatchingEmailJson
import nl.elridex.services.services.preferences.PreferenceService
import nl.elridex.services.services.user.UserService

class ExtraEmailAddressViewModel(
    private val preferenceService: PreferenceService,
    private val userService: UserService
) : ElriDexViewModel() {

    /**
     * Kept so fetchEmailAddresses can skip a second profile load while one is still active; add
     * and remove requests are not tracked here.
     */
    var retrieveProfileJob: Job? = null
    val profileRequestStatus = MutableLiveData<RequestStatus<ProfileJson>>()
    /**
     * Recomputed whenever profileRequestStatus changes; a null status or missing data gives an
     * empty list, which makes extraEmailAddressesVisible false.
     */
    val extraEmailAddresses: LiveData<List<MatchingEmailJson>> = profileRequestStatus.map {
        getMatchingEmails(it?.data)
    }
    val extraEmailAddressesVisible: LiveData<Boolean> =
        extraEmailAddresses.map { emails -> emails.isNotEmpty() }
    val onEmailAddressAdded = MutableLiveData<String>()
    /**
     * Posted with null on success because Void carries no value; observers only react to the
     * change itself.
     */
    val onEmailAddressRemoved = MutableLiveData<Void>()

    fun addEmailAddress(email: String) {
        launch {
            launchSimpleRequest(profileRequestStatus) {
                userService.createExtraEmailAddress(email).apply {
                    if (isSuccessful) {
                        onEmailAddressAdded.postValue(email)
                    }
                }
            }
        }
    }

    fun fetchEmailAddresses(context: Context) {
        // Checked before the cached profile is shown, so a repeat call during loading neither
        // resets the status nor starts another request.
        if (retrieveProfileJob?.isActive == true) return
        // Show the cached profile while the fresh one is being loaded
        preferenceService.PROFILE_INFO.getValue<ProfileJson>()?.let {
            // Assigned directly rather than posted, so this method must be called on the main
            // thread.
            profileRequestStatus.value = RequestStatus.Success(it)
        }
        retrieveProfileJob = launch {
            launchSimpleRequest(profileRequestStatus) {
                userService.getProfile(context, true)
            }
        }
    }

    fun getMatchingEmails(profile: ProfileJson?): List<MatchingEmailJson> {
        return profile?.matchingEmails ?: emptyList()
    }

    fun isExtraEmailAddress(it: String): Boolean {
        // Uses exact string equality, so addresses differing only in letter case count as
        // different.
        return (extraEmailAddresses.value ?: emptyList()).map { it.email }.contains(it)
    }

    fun isPrimaryEmailAddress(email: String): Boolean {
        // Returns false when no profile has been loaded yet, since the status or its data is null.
        return profileRequestStatus.value?.data?.email == email
    }

    fun removeEmailAddress(email: String) {
        launch {
            launchSimpleRequest(profileRequestStatus) {
                userService.deleteExtraEmailAddress(email).apply {
                    if (isSuccessful) {
                        onEmailAddressRemoved.postValue(null)
                    }
                }
            }
        }
    }
}
