/*
 * Models one shipment's status as a Serializable data class whose JSON form Moshi handles. Most
 * properties are nullable, and customsFees falls back to null when its key is absent.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.services.services.api.json.MessageJson

/**
 * Moshi codegen builds this class's adapter. JSON that lacks isInternational or isDelivered fails
 * to parse, because those properties are non-null.
 */
@JsonClass(generateAdapter = true)
data class ShipmentStatus(
    val shipmentType: ShipmentType?,
    val barcode: String?,
    val country: String?,
    val postalCode: String?,
    val isInternational: Boolean,
    val webUrl: String?,
    val phase: ShipmentPhase?,
    val enroute: Enroute?,
    val isDelivered: Boolean,
    val delivery: Delivery?,
    val dimensions: String?,
    val weight: String?,
    val extraInformation: List<ExtraInformation>?,
    val notifications: List<MessageJson>?,
    val customsFees: CustomsFees? = null,
    val formatted: FormattedStatus?,
    val deliveryLocation: DeliveryParty?,
    val returnEligibility: ReturnEligibility?,
) : Serializable
