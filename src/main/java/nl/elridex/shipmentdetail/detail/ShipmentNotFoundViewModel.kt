/*
 * Supports a screen built from a barcode search request and an optional shipment: it adds the
 * searched shipment to the mailbox under a composite key, renames or deletes shipments, and
 * reports those outcomes to analytics. Each mutation starts a coroutine and hands its request to
 * launchSimpleRequest together with that operation's own status LiveData, which the screen
 * observes.
 */
package nl.elridex.shipmentdetail.detail

import androidx.lifecycle.MutableLiveData
import java.util.Locale
import kotlinx.coroutines.launch
import nl.elridex.app.ElriDexViewModel
import nl.elridex.app.RequestStatus
import nl.elridex.app.tracking.analytics.AnalyticsUseCase
import nl.elridex.app.tracking.AnalyticsKey
import nl.elridex.app.tracking.TrackingParam
import nl.elridex.services.services.api.json.v4.Shipment
import nl.elridex.core.utils.BarcodeShipmentRequest
import nl.elridex.services.services.mailbox.MailboxService
import nl.elridex.services.services.mailbox.ShipmentPatchRequestV4
import nl.elridex.services.services.preferences.PreferenceService

class ShipmentNotFoundViewModel(
    val barcodeShipmentRequest: BarcodeShipmentRequest?,
    shipment: Shipment?,
    private val analyticsUseCase: AnalyticsUseCase,
    private val mailboxService: MailboxService,
    private val preferenceService: PreferenceService
) : ElriDexViewModel() {

    val addShipmentRequestStatus = MutableLiveData<RequestStatus<Shipment>>()
    val renameShipmentRequestStatus = MutableLiveData<RequestStatus<Shipment>>()
    val deleteShipmentRequestStatus = MutableLiveData<RequestStatus<Void>>()

    var shipment = shipment

    fun addShipment(pendingShipmentKey: String, name: String?) {
        launch {
            // takeIf keeps a failed add response, and the elvis operator then returns it; a
            // successful add yields null, so the modify response becomes the value reported
            // through addShipmentRequestStatus.
            launchSimpleRequest(addShipmentRequestStatus) {
                // The name is only set once the shipment was added successfully
                mailboxService.addShipment(pendingShipmentKey)
                    .takeIf { !it.isSuccessful }
                    ?: mailboxService.modifyShipment(
                        pendingShipmentKey,
                        ShipmentPatchRequestV4(name)
                    )
            }
        }
    }

    fun getFullCountryName(country: String?): String {
        return if (country == null) {
            ""
        } else {
            // The country code is paired with the "nl" language only to build a Locale, and its
            // name is rendered in the app's preferred locale; an unrecognised code gives an empty
            // name, so the raw code is returned instead.
            Locale("nl", country).getDisplayCountry(PreferenceService.getLocale())
                .let { if (it.isEmpty()) country else it }
        }
    }

    fun getPendingShipmentKey(): String? {
        // Without a postal code the result is null; otherwise barcode, country and postal code are
        // joined by dashes, e.g. "3SABC", "NL", "1234AB" gives "3SABC-NL-1234AB".
        return barcodeShipmentRequest?.postalCode?.let {
            "${barcodeShipmentRequest.barcode}-${barcodeShipmentRequest.country}-${barcodeShipmentRequest.postalCode}"
        }
    }

    /**
     * The prefix check ignores case, so "kg123" also matches; a missing request or barcode gives
     * false.
     */
    fun isKgCode(): Boolean = barcodeShipmentRequest?.barcode?.startsWith("KG", true) ?: false

    fun removeLastSearchBarcode() = preferenceService.LAST_SEARCHED_BARCODE.remove()

    fun renameShipment(shipment: Shipment, title: String) {
        launch {
            launchSimpleRequest(renameShipmentRequestStatus) {
                // Tracking runs inside the request lambda before the response is returned, picking
                // the success or failure key from isSuccessful.
                mailboxService.modifyShipment(shipment.key, ShipmentPatchRequestV4(title))
                    .also {
                        trackAction(
                            if (it.isSuccessful) {
                                AnalyticsKey.ZendingHernoemenGeslaagd
                            } else {
                                AnalyticsKey.ZendingHernoemenGefaald
                            },
                            shipment
                        )
                    }
            }
        }
    }

    fun deleteShipment(shipment: Shipment) {
        launch {
            launchSimpleRequest(deleteShipmentRequestStatus) {
                // As with renaming, the analytics key follows the delete response's isSuccessful
                // flag.
                mailboxService.deleteShipment(shipment.key)
                    .also {
                        trackAction(
                            if (it.isSuccessful) {
                                AnalyticsKey.ZendingVerwijderenGeslaagd
                            } else {
                                AnalyticsKey.ZendingVerwijderenGefaald
                            },
                            shipment
                        )
                    }
            }
        }
    }

    /**
     * The event carries the shipment's barcode and the name of the mailbox box it sits in.
     */
    fun trackAction(key: AnalyticsKey, shipment: Shipment) {
        analyticsUseCase.trackAction(
            key,
            TrackingParam.ZendingBarcode(shipment.status.barcode),
            TrackingParam.Mailbox(shipment.settings.box.name)
        )
    }
}
