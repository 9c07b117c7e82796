/*
 * Asks MyMailService to unsubscribe the current address inside a coroutine, reporting the call's
 * progress and LettersValidation result through a LiveData.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.mymail.LettersValidation

class MymailUnsubscribeAddressRequestCodeViewModel(
    private val myMailService: MyMailService
) : ElriDexViewModel() {

    /**
     * Holds RequestStatus values for the unsubscribe call; launchSimpleRequest receives this
     * LiveData as the target it reports into.
     */
    val unsubscribeAddressRequestStatus: MutableLiveData<RequestStatus<LettersValidation>> = MutableLiveData()

    fun unsubscribeAddress() {
        launch {
            launchSimpleRequest(unsubscribeAddressRequestStatus) {
                myMailService.unsubscribeAddress()
            }
        }
    }
}
