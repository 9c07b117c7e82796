/*
 * Defines the events sent to Apsis: each carries a definitionId and an optional list of ApsisData
 * entries built from constructor arguments. ShipmentDetailOpened builds its list from a Shipment,
 * leaving out fields the shipment lacks and deriving several entries from the delivery date
 * compared with today's date.
 */
package nl.elridex.app.tracking.apsis

import nl.elridex.app.extensions.barcodeType
import nl.elridex.services.services.api.json.v4.Shipment
import org.threeten.bp.LocalDate
import java.util.UUID

sealed class ApsisEvent(
    val definitionId: String,
    val value: List<ApsisData<out Any>>? = null
) {

    /**
     * A fresh UUID per instance, so two events of the same kind still get different ids.
     */
    val id: String = UUID.randomUUID().toString()

    class GdprConsent(categories: String) : ApsisEvent(
        definitionId = "gdprpermission",
        value = listOf(ApsisData.GdprConsent(categories)),
    )

    class Login(email: String) : ApsisEvent(
        definitionId = "emailhash",
        value = listOf(ApsisData.LoginData(email)),
    )

    /**
     * Carries no data, so value stays null.
     */
    class MyMailActivationCodeRequested : ApsisEvent("mijnpostcodeaangevraagd")

    class MyMailActivationCodeActivated : ApsisEvent("mijnpostgeactiveerd")

    // This model has many variables that can be null...
    @Suppress("ComplexMethod")
    class ShipmentDetailOpened(
        shipment: Shipment
    ) : ApsisEvent(
        definitionId = "zendingdetailgeopend",
        value = listOfNotNull(
            shipment.status.postalCode?.let { ApsisData.PostalCode(it) },
            ApsisData.ShipmentDelivered(shipment.status.isDelivered),
            shipment.status.shipmentType?.analyticsString?.let {
                // listOfNotNull drops entries whose source is null, so only ShipmentDelivered is
                // always present; the type is sent as its analyticsString.
                ApsisData.ShipmentType(
                    it
                )
            },
            shipment.status.country?.let { ApsisData.ShipmentDestinationCountry(it) },
            shipment.reroute?.available?.let { ApsisData.ShipmentRerouteOptionsAvailable(it) },
            shipment.status.phase?.index?.let { ApsisData.ShipmentPhaseTitle(it.toInt()) },
            shipment.status.phase?.message?.let { ApsisData.ShipmentPhaseMessage(it) },
            shipment.status.enroute?.timeframe?.type?.let { ApsisData.ShipmentTimeFrameType(it) },
            shipment.status.barcodeType?.let { ApsisData.ShipmentBarcodeType(it) },
            shipment.status.delivery?.deliveryDate?.let { ApsisData.ShipmentDayOfTheWeek(it.dayOfWeek.value) },
            shipment.status.delivery?.deliveryDate?.let {
                // The entry above sends dayOfWeek.value, 1 for Monday to 7 for Sunday; this one
                // sends epoch seconds narrowed to Int.
                ApsisData.ShipmentEpochTime(
                    it.toEpochSecond().toInt()
                )
            },
            shipment.status.delivery?.deliveryDate?.let { ApsisData.ShipmentHourOfDay(it.hour) },
            shipment.status.delivery?.deliveryDate?.let {
                // LocalDate.now() reads the device's current date when the event is built.
                ApsisData.ShipmentDeliveredToday(
                    it.toLocalDate() == LocalDate.now()
                )
            },
            shipment.status.delivery?.deliveryDate?.let {
                // daysBetween counts whole days from the delivery date to today: two days ago
                // gives 2, today gives 0, a future date gives a negative number.
                ApsisData.ShipmentDaysSinceDelivered(
                    it.toLocalDate().daysBetween(LocalDate.now())
                )
            },
            shipment.status.barcode?.let { ApsisData.ShipmentBarcode(it) }
        )
    )

    class AddressRequestReceivedReplies(
        receivedRepliesAmount: Int
    ) : ApsisEvent(
        definitionId = "adresboekoverzichtgeopend",
        value = listOf(ApsisData.AddressRequestReceivedRepliesAmount(receivedRepliesAmount))
    )
}
