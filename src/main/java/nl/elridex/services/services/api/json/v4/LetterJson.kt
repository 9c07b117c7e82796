/*
 * Data class for one letter in the JSON, with a Moshi-generated adapter. Only barcode is non-null,
 * and the class implements Serializable.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

@JsonClass(generateAdapter = true)
data class LetterJson(
    val barcode: String,
    val partyCode: String? = null,
    val partyName: String?,
    val expectedDeliveryDate: OffsetDateTime? = null,
    val imageUrl: String?,
    val isRead: Boolean? = false,
    val callToAction: LetterAction?
) : Serializable
