/*
 * Builds the search view model through a ViewModelProvider scoped to the activity. The factory
 * therefore runs only when no instance is stored yet.
 */
package nl.elridex.shipmentdetail.instantapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.services.services.mailbox.MailboxService

class InstantSearchShipmentModule {
    fun provideViewModel(
        activity: InstantSearchShipmentActivity,
        mailboxService: MailboxService,
    ) = ViewModelProvider(
        activity,
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = InstantSearchShipmentViewModel(
                barcodeShipmentRequest = activity.intent.getSerializableExtra("BARCODE_SHIPMENT_REQUEST") as? BarcodeShipmentRequest,
                mailboxService = mailboxService,
            ) as T
        },
    ).get(InstantSearchShipmentViewModel::class.java)
}
