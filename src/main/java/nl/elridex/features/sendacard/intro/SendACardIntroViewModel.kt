/*
 * Loads the send-a-card catalogue through the API service and publishes its cheapest item, or an
 * error response, through catalogueRequestStatus. It also decodes an image from a stream and
 * stores it as the original front image. Loading begins as soon as the object is built, and both
 * jobs run in coroutines started with launch.
 */
package nl.elridex.features.sendacard.intro

import android.graphics.BitmapFactory

import androidx.lifecycle.MutableLiveData

import java.io.File
import java.io.InputStream

import kotlinx.coroutines.launch

import nl.elridex.app.RequestStatus
import nl.elridex.features.order.OrderService
import nl.elridex.features.sendacard.AbstractSendACardViewModel
import nl.elridex.services.services.api.SendACardApiService

import retrofit2.Response

class SendACardIntroViewModel(
    orderService: OrderService,
    private val sendACardService: SendACardApiService,
    cacheDir: File
) : AbstractSendACardViewModel(orderService, cacheDir) {

    /**
     * Holder handed to launchSimpleRequest for the catalogue request; on success its data wraps
     * the chosen item.
     */
    val catalogueRequestStatus = MutableLiveData<RequestStatus<SendACardIntroViewData>>()

    init {
        // Starts loading when the object is built, so observers need not call loadCatalogue first;
        // it can be called again to reload.
        loadCatalogue()
    }

    fun loadCatalogue() {
        launch {
            launchSimpleRequest(catalogueRequestStatus) {
                val catalogueResponse = sendACardService.getSendACardCatalogue()
                // Null entries are dropped before the minimum is taken, so for prices 4.50 and
                // 2.95 the 2.95 item wins, and on a tie the first one is kept.
                catalogueResponse.body()?.let { catalogueList ->
                    // Use the cheapest item in the catalogue list
                    catalogueList.filterNotNull()
                        .minByOrNull { it.price }
                }?.let {
                    // A null body, or a list with no non-null items, leads to an error response
                    // that keeps the original status code and error body.
                    Response.success(SendACardIntroViewData(it))
                } ?: Response.error(catalogueResponse.code(), catalogueResponse.errorBody())
            }
        }
    }

    fun processIntentImage(imageStreamFromIntent: InputStream, onComplete: () -> Unit) {
        launch {
            val frontImage = BitmapFactory.decodeStream(imageStreamFromIntent)
            saveFileToStorage(frontImage, originalFrontImage)
            // onComplete is called only after saveFileToStorage returns.
            onComplete()
        }
    }
}
