package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonClass
import java.io.Serializable
import org.threeten.bp.OffsetDateTime

/**
 * Delivery
 *
 * @param deliveryDate
 * @param hasProofOfDelivery
 * @param signatureUrl
 */
@JsonClass(generateAdapter = true)
data class Delivery(
    val deliveryDate: OffsetDateTime?,
    val hasProofOfDelivery: Boolean,
    val signatureUrl: String?,
) : Serializable
