/*
 * Fetches the privacy statement and consumer terms links from WebsiteService and publishes each
 * fetch through one shared LiveData that DisclaimerActivity observes.
 */
package nl.elridex.features.activity

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.ElriDexWebLink

class DisclaimerViewModel(private val websiteService: WebsiteService) : ElriDexViewModel() {
    /**
     * Both requests write here, so the activity opens each Success as it arrives, whichever link
     * it belongs to.
     */
    val urlRequestStatus = MutableLiveData<RequestStatus<Uri>>()

    fun retrievePrivacyStatementUrl() {
        launch {
            launchSimpleRequest(urlRequestStatus) {
                websiteService.getWebsiteUrl(ElriDexWebLink.PrivacyStatement)
            }
        }
    }

    fun retrieveTermsAndConditionsUrl() {
        launch {
            launchSimpleRequest(urlRequestStatus) {
                websiteService.getWebsiteUrl(ElriDexWebLink.TermsAndConditionsConsumer)
            }
        }
    }
}
