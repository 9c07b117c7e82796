/*
 * Holds the kinds of pending order as a closed set: a reroute with its payment and request, a
 * send-a-card order, or a basket of items stamped with when it was last used.
 */
package nl.elridex.features.order

import com.squareup.moshi.JsonClass
import nl.elridex.features.order.model.LocalSendOrderItem
import nl.elridex.features.order.model.SendACardOrderModel
import nl.elridex.features.reroute.ReroutePaymentModel
import nl.elridex.services.services.api.json.reroute.RerouteRequest
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Each variant passes its own label string to this constructor and is read and written by its own
 * Moshi adapter.
 */
@JsonClass(generateAdapter = true)
sealed class OrderData(
    type: String,
) {
    @JsonClass(generateAdapter = true)
    data class Reroute(
        val reroutePaymentModel: ReroutePaymentModel,
        val rerouteRequest: RerouteRequest,
    ) : OrderData("Reroute")

    @JsonClass(generateAdapter = true)
    data class SendACard(
        val sendACardOrderModel: SendACardOrderModel,
    ) : OrderData("SendACard")

    /**
     * Both properties have defaults, so an empty basket can be created with no arguments and its
     * lastUsed is the moment of creation.
     */
    @JsonClass(generateAdapter = true)
    data class Basket(
        val items: List<LocalSendOrderItem> = emptyList(),
        val lastUsed: Instant = Instant.now(),
    ) : OrderData("Basket") {
        fun isExpired(): Boolean {
            // Expired only when lastUsed is more than seven days before now; last used eight days
            // ago gives true, six days ago gives false.
            return lastUsed.isBefore(Instant.now().minus(7L, ChronoUnit.DAYS))
        }
    }
}
