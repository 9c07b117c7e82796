/*
 * Models one shipment as a Moshi-serializable and java.io.Serializable data class, pairing server
 * fields with two mutable local properties. Its two predicates read only status, settings and
 * isReturnShipment to decide service-point pickup and send-back eligibility.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.store.Mailbox
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * The defaults on isReturnShipment, customsFees and receiverAddressType let the generated adapter
 * fill those fields when the JSON omits them.
 */
@JsonClass(generateAdapter = true)
data class Shipment(
    // Local properties
    var objectStoredLocal: String?,
    var objectLastRetrieved: Instant?,

    val key: String,
    val settings: Settings,
    val title: String,
    val sortingKey: String,
    val status: ShipmentStatus,
    val sender: Party?,
    val recipient: Party?,
    val partyCode: String?,
    val productCode: String?,
    val reroute: RerouteStatusView?,
    val productOptionNotifications: List<String>?,
    val isReturnShipment: Boolean = false,
    val customerFeedback: CustomerFeedback?,
    val customsFees: CustomsFees? = null,
    val receiverAddressType: ReceiverAddressType = ReceiverAddressType.Unknown,
    val deliveryPreference: DeliveryPreference?,
) : Serializable {

    /**
     * A null deliveryLocation gives false.
     */
    fun isPackageAtServicePoint(): Boolean =
        !status.isDelivered && status.deliveryLocation?.type == PartyType.ServicePoint

    /**
     * Requires delivery within the last 14 days: delivered 10 days ago passes, while 15 days ago
     * or a null delivery date fails, because the null chain never equals true.
     */
    fun isSendBackAvailable(): Boolean =
        !isReturnShipment &&
                status.shipmentType != ShipmentType.Food &&
                status.isDelivered &&
                settings.box == Mailbox.Receiver &&
                Instant
                    .now()
                    .minus(14, ChronoUnit.DAYS)
                    .let { validDate ->
                        status.delivery?.deliveryDate?.toInstant()?.let { deliveryDate ->
                            deliveryDate.isAfter(validDate)
                        } == true
                    } &&
                !status.isInternational
}
