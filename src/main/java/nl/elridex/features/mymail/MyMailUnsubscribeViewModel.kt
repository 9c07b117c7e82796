/*
 * Holds two request states for the unsubscribe screen. Validation is fetched as soon as the view
 * model is created. The unsubscribe call runs only when unsubscribeFromMyMail is called. Each
 * result is posted to its own LiveData through launchSimpleRequest.
 */
package nl.elridex.features.mymail

import android.content.Context
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.api.json.mymail.LettersValidation

class MyMailUnsubscribeViewModel(
    val context: Context,
    val myMailService: MyMailService
) : ElriDexViewModel() {
    val lettersValidation = MutableLiveData<RequestStatus<LettersValidation>>()
    val unsubscribeRequestStatus = MutableLiveData<RequestStatus<LettersValidation>>()

    init {
        launch {
            launchSimpleRequest(lettersValidation) { myMailService.getValidationFeatures(context, false) }
        }
    }

    fun unsubscribeFromMyMail() {
        launch {
            launchSimpleRequest(unsubscribeRequestStatus) { myMailService.unsubscribeFromMymail() }
        }
    }
}
