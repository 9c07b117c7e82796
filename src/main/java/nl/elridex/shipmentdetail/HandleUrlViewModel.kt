/*
 * Runs the mailbox search for the link screen and publishes its progress and result as a
 * RequestStatus in searchRequestStatus. The activity observes that value and calls search once per
 * link.
 */
package nl.elridex.shipmentdetail

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.mailbox.SearchResult

class HandleUrlViewModel(private val mailboxService: MailboxService) : ElriDexViewModel() {

    val searchRequestStatus = MutableLiveData<RequestStatus<SearchResult>>()

    fun search(barcode: String, postalCode: String?, country: String) {
        launch {
            launchSimpleRequest(searchRequestStatus) { mailboxService.search(barcode, postalCode, country) }
        }
    }
}
