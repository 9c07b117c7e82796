/*
 * Runs a shipment search through the mailbox service and posts its progress and result as
 * RequestStatus values to searchRequestStatus for observers; the constructor's barcode request is
 * only held for callers to read.
 */
package nl.elridex.shipmentdetail.instantapp

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.mailbox.SearchResult

class InstantSearchShipmentViewModel(
    val barcodeShipmentRequest: BarcodeShipmentRequest?,
    private val mailboxService: MailboxService
) : ElriDexViewModel() {
    val searchRequestStatus = MutableLiveData<RequestStatus<SearchResult>>()

    /**
     * The country defaults to NL, and a null postal code is passed on to the service unchanged.
     */
    fun search(barCode: String, postalCode: String?, country: String = "NL") {
        launch {
            launchSimpleRequest(searchRequestStatus) {
                mailboxService.search(barCode, postalCode, country)
            }
        }
    }
}
