/*
 * Tracks whether family consent is given and requests a validation letter, publishing the
 * request's progress and result into requestValidationLetterRequestStatus through the base class's
 * launchSimpleRequest.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.mymail.LettersValidation

class MymailRequestConsentViewModel(private val mymailService: MyMailService) :
    ElriDexViewModel() {

    val hasFamilyConsent = MutableLiveData<Boolean>()
    val requestValidationLetterRequestStatus = MutableLiveData<RequestStatus<LettersValidation>>()

    fun canSubmit(): Boolean {
        // A consent value that was never set (null) counts as no consent, so submitting stays
        // blocked.
        return hasFamilyConsent.value ?: false
    }

    fun requestValidationLetter() {
        launch {
            launchSimpleRequest(requestValidationLetterRequestStatus) {
                mymailService.requestValidationLetter(null)
            }
        }
    }
}
