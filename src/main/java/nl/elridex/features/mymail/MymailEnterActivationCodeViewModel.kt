/*
 * Exposes two LiveData request statuses that a screen can observe: one for checking a MyMail
 * activation code and one for switching MyMail notifications on or off. Each public method
 * launches a coroutine and passes the matching LiveData, together with one service call, to
 * launchSimpleRequest. Callers start a request and then see its outcome only through the observed
 * status.
 */
package nl.elridex.features.mymail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.NotificationSettingsResponseJson
import nl.elridex.services.services.api.json.mymail.LettersValidation
import nl.elridex.services.services.notification.NotificationService

class MymailEnterActivationCodeViewModel(
    val myMailService: MyMailService,
    private val notificationService: NotificationService
) : ElriDexViewModel() {

    val verifyValidationCodeRequestStatus = MutableLiveData<RequestStatus<LettersValidation>>()
    val notificationSettingsRequestStatus = MutableLiveData<RequestStatus<NotificationSettingsResponseJson>>()

    fun updateMyMailNotificationSettings(enabled: Boolean) {
        launch {
            launchSimpleRequest(this@MymailEnterActivationCodeViewModel.notificationSettingsRequestStatus) {
                notificationService.updateMymailNotificationSetting(enabled)
            }
        }
    }

    fun verifyValidationCode(validationCode: String) {
        launch {
            // The first argument to verifyValidationCode is always null from here, so only the
            // entered code varies.
            launchSimpleRequest(this@MymailEnterActivationCodeViewModel.verifyValidationCodeRequestStatus) { myMailService.verifyValidationCode(null, validationCode) }
        }
    }
}
