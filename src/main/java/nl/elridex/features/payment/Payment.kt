/*
 * Models the kinds of payment the app can hand over as a sealed hierarchy. Every kind carries the
 * purchase flow type, the order id and the analytics products. Each subclass adds the data its own
 * flow needs. Instances are Serializable and marked for Moshi adapter generation.
 */
package nl.elridex.features.payment

import com.squareup.moshi.JsonClass
import java.io.Serializable
import nl.elridex.app.tracking.AnalyticsProduct
import nl.elridex.features.utils.ImageStateAspectRatio
import nl.elridex.services.services.sendacard.SendACardType

@JsonClass(generateAdapter = true)
sealed class Payment constructor(
    val type: PurchaseFlow,

    val orderId: String,

    val analyticsProducts: List<AnalyticsProduct>
) : Serializable {

    @JsonClass(generateAdapter = true)
    class SelfieStamp(
        type: PurchaseFlow,
        orderId: String,
        analyticsProducts: List<AnalyticsProduct>
    ) : Payment(type, orderId, analyticsProducts)

    /**
     * Carries the card type and image aspect ratio on top of the shared fields.
     */
    @JsonClass(generateAdapter = true)
    class SendACard(
        type: PurchaseFlow,

        orderId: String,

        val sendACardType: SendACardType,

        val imageAspectRatio: ImageStateAspectRatio,

        analyticsProducts: List<AnalyticsProduct>
    ) : Payment(type, orderId, analyticsProducts)

    /**
     * Reroute and SendOrder get no URL-derived container in getPaymentStatusFromUrl, so their
     * status always comes from OrderService.
     */
    @JsonClass(generateAdapter = true)
    class Reroute(
        type: PurchaseFlow,

        orderId: String,

        val shipmentKey: String,

        analyticsProducts: List<AnalyticsProduct>
    ) : Payment(type, orderId, analyticsProducts)

    @JsonClass(generateAdapter = true)
    class SendOrder(
        type: PurchaseFlow,

        orderId: String,

        analyticsProducts: List<AnalyticsProduct>
    ) : Payment(type, orderId, analyticsProducts)
}
