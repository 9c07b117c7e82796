/*
 * Collects one card order: product and payment codes, a delivery moment with its UTC offset, the
 * sender's name and split address, the receivers, and the image files for the front and back of
 * the card.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonClass
import nl.elridex.services.services.api.ReceiverRequestBody
import org.threeten.bp.OffsetDateTime
import java.io.File

/**
 * With generateAdapter set, Moshi's code generator builds a JSON adapter for this class instead of
 * using reflection.
 */
@JsonClass(generateAdapter = true)
data class SendACardOrder(
    val productCode: String,
    val paymentMethodCode: String,
    val paymentBrandCode: String,
    val deliveryDate: OffsetDateTime,
    val senderEmail: String,
    val senderFirstName: String,
    val senderLastName: String,
    val senderStreet: String,
    val senderHouseNumber: String,
    val senderHouseNumberSuffix: String,
    val senderPostalCode: String,
    val senderTown: String,
    val senderCountry: String,
    val receivers: List<ReceiverRequestBody>,
    val frontImage: File,
    val backsideImage: File
)
