/*
 * Loads the send catalogue into catalogueRequestStatus as soon as the view model is built. The
 * screen observes that status and calls retrieveCatalogue again to retry.
 */
package nl.elridex.features.activity

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.features.send.CachedCatalogue
import nl.elridex.features.send.SendService

class SelectSendViewModel(
    private val sendService: SendService
) : ElriDexViewModel() {

    val catalogueRequestStatus = MutableLiveData<RequestStatus<CachedCatalogue>>()

    init {
        // Starts the load at construction, so the observing screen never has to request it the
        // first time.
        retrieveCatalogue()
    }

    fun retrieveCatalogue() {
        launch {
            launchSimpleRequest(catalogueRequestStatus) {
                sendService.withCatalogue()
            }
        }
    }
}
