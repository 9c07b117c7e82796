/*
 * Holds one item of a send order, is read and written by a Moshi adapter, and is turned into the
 * request item used to place the order. Equality rests on a hash of productId, sender, recipient
 * and countryJson, so the other four fields never affect comparison.
 */
package nl.elridex.features.order.model

import com.squareup.moshi.JsonClass
import java.util.Objects
import nl.elridex.app.tracking.AnalyticsProductCategory
import nl.elridex.services.services.api.json.CountryJson
import nl.elridex.services.services.api.json.send.CustomsDeclarationType
import nl.elridex.services.services.api.json.send.PlaceOrderRequestItem
import nl.elridex.services.services.api.json.send.SendAddress

@JsonClass(generateAdapter = true)
data class LocalSendOrderItem(
    val productId: String,
    val productCode: String,
    val productType: AnalyticsProductCategory,
    val sender: SendAddress?,
    val recipient: SendAddress?,
    val countryJson: CountryJson? = null,
    val customsDeclaration: CustomsDeclarationType? = null,
    val country: String? = null
) {
    /**
     * Two items count as equal exactly when their hashCode values match.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is LocalSendOrderItem -> hashCode() == other.hashCode()
            else -> false
        }
    }

    override fun hashCode(): Int {
        return Objects.hash(productId, sender, recipient, countryJson)
    }

    /**
     * Copies every field except productCode and productType, which stay local to this item.
     */
    fun toPlaceOrderRequestItem(): PlaceOrderRequestItem {
        return PlaceOrderRequestItem(
            productId = productId,
            sender = sender,
            recipient = recipient,
            countryJson = countryJson,
            customsDeclaration = customsDeclaration,
            country = country
        )
    }
}
