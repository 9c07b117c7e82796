/*
 * Holds the refund-link request for the order detail screen. retrieveRefundLink starts a coroutine
 * that asks WebsiteService for the refund form URL and hands urlRequestStatus to
 * launchSimpleRequest. OrderDetailActivity observes that same LiveData and reacts to each status
 * it receives.
 */
package nl.elridex.features.order.overview

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.WebsiteService
import nl.elridex.services.services.api.json.ElriDexWebLink

class OrderDetailViewModel(private val websiteService: WebsiteService) : ElriDexViewModel() {

    val urlRequestStatus = MutableLiveData<RequestStatus<Uri>>()

    fun retrieveRefundLink() {
        launch {
            launchSimpleRequest(urlRequestStatus) {
                websiteService.getWebsiteUrl(ElriDexWebLink.RefundForm)
            }
        }
    }
}
