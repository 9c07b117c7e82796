/*
 * Checks a submitted code locally and, only when it passes, runs the unsubscribe-address
 * verification call, which publishes its progress and result to sendCodeToServerRequestStatus.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.mymail.LettersValidation

internal class MymailUnsubscribeAddressEnterCodeViewModel(val mymailService: MyMailService) : ElriDexViewModel() {

    val codeError = MutableLiveData<UnsubscribeErrorType>()
    val sendCodeToServerRequestStatus = MutableLiveData<RequestStatus<LettersValidation>>()

    fun sendCodeToServer(code: String) {
        if (validateCode(code)) {
            launch {
                launchSimpleRequest(sendCodeToServerRequestStatus) {
                    mymailService.verifyUnsubscribeAddress(code)
                }
            }
        }
    }

    /**
     * An empty string sets the Empty error and returns false; any other string, even a blank one,
     * clears a previous error to null and returns true.
     */
    fun validateCode(code: String): Boolean {
        codeError.value = if (code.isEmpty()) UnsubscribeErrorType.Empty else null

        return codeError.value == null
    }
}
