/*
 * Reads and writes Payment.SendACard as a JSON object with five properties: type, orderId,
 * sendACardType, imageAspectRatio and analyticsProducts. Each property has its own delegate
 * adapter, fetched from Moshi when this adapter is built, so the JSON form of PurchaseFlow,
 * SendACardType, ImageStateAspectRatio and AnalyticsProduct is whatever those delegates produce.
 * fromJson collects the values into local nullable variables while it scans the keys, and it
 * checks that every one is present before calling the constructor. toJson writes all five keys in
 * a fixed order.
 */
package nl.elridex.features.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.app.tracking.AnalyticsProduct
import nl.elridex.features.utils.ImageStateAspectRatio
import nl.elridex.services.services.sendacard.SendACardType

internal class Payment_SendACardJsonAdapter(moshi: Moshi) : JsonAdapter<Payment.SendACard>() {
    /**
     * The indices follow this order: type 0, orderId 1, sendACardType 2, imageAspectRatio 3 and
     * analyticsProducts 4. The when in fromJson matches on these numbers, so adding or moving a
     * key means updating both places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "orderId", "sendACardType",
        "imageAspectRatio", "analyticsProducts")

    private val purchaseFlowAdapter: JsonAdapter<PurchaseFlow> =
        moshi.adapter(PurchaseFlow::class.java, emptySet(), "type")

    /**
     * In this class, this String delegate is used only for orderId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    private val sendACardTypeAdapter: JsonAdapter<SendACardType> =
        moshi.adapter(SendACardType::class.java, emptySet(), "sendACardType")

    private val imageStateAspectRatioAdapter: JsonAdapter<ImageStateAspectRatio> =
        moshi.adapter(ImageStateAspectRatio::class.java, emptySet(), "imageAspectRatio")

    /**
     * Building the list type with its element type lets each entry go through Moshi's adapter for
     * AnalyticsProduct.
     */
    private val listOfAnalyticsProductAdapter: JsonAdapter<List<AnalyticsProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsProduct::class.java),
            emptySet(), "analyticsProducts")

    /**
     * 39 = 21 for the prefix + 17 for Payment.SendACard + 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Payment.SendACard").append(')') }

    override fun fromJson(reader: JsonReader): Payment.SendACard {
        reader.beginObject()
        // A null in one of these locals means its key has not been seen yet. If a key repeats, the
        // value from its last occurrence is kept.
        var type: PurchaseFlow? = null
        var orderId: String? = null
        var sendACardType: SendACardType? = null
        var imageAspectRatio: ImageStateAspectRatio? = null
        var analyticsProducts: List<AnalyticsProduct>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = purchaseFlowAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    orderId = stringAdapter.fromJson(reader)
                    if (orderId == null) {
                        throw Util.unexpectedNull("orderId", "orderId", reader)
                    }
                }
                2 -> {
                    sendACardType = sendACardTypeAdapter.fromJson(reader)
                    // Every branch fails at once on an explicit JSON null and names both the
                    // property and the JSON path. This keeps the constructor from ever receiving
                    // null.
                    if (sendACardType == null) {
                        throw Util.unexpectedNull("sendACardType", "sendACardType", reader)
                    }
                }
                3 -> {
                    imageAspectRatio = imageStateAspectRatioAdapter.fromJson(reader)
                    if (imageAspectRatio == null) {
                        throw Util.unexpectedNull("imageAspectRatio", "imageAspectRatio", reader)
                    }
                }
                4 -> {
                    analyticsProducts = listOfAnalyticsProductAdapter.fromJson(reader)
                    if (analyticsProducts == null) {
                        throw Util.unexpectedNull("analyticsProducts", "analyticsProducts", reader)
                    }
                }
                -1 -> {
                    // A name that matches no entry in options is skipped together with its value,
                    // whether that value is a scalar, an array or a nested object.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The reader must consume the closing brace before the required-property checks run, so a
        // truncated object fails in endObject rather than in a missingProperty check.
        reader.endObject()
        // For example, an object holding only type and orderId fails on sendACardType, because it
        // is the first absent property in this order. imageAspectRatio is never reported in that
        // case.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (sendACardType == null) {
            throw Util.missingProperty("sendACardType", "sendACardType", reader)
        }
        if (imageAspectRatio == null) {
            throw Util.missingProperty("imageAspectRatio", "imageAspectRatio", reader)
        }
        if (analyticsProducts == null) {
            throw Util.missingProperty("analyticsProducts", "analyticsProducts", reader)
        }
        return Payment.SendACard(
            type,
            orderId,
            sendACardType,
            imageAspectRatio,
            analyticsProducts
        )
    }

    override fun toJson(writer: JsonWriter, value: Payment.SendACard?) {
        // Null is rejected instead of being written as JSON null, so a nullable caller must use
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The output key order stays fixed no matter what order fromJson accepted. Every property
        // is written, since none of them can be null.
        writer.beginObject()
        writer.name("type")
        purchaseFlowAdapter.toJson(writer, value.type)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("sendACardType")
        sendACardTypeAdapter.toJson(writer, value.sendACardType)
        writer.name("imageAspectRatio")
        imageStateAspectRatioAdapter.toJson(writer, value.imageAspectRatio)
        writer.name("analyticsProducts")
        listOfAnalyticsProductAdapter.toJson(writer, value.analyticsProducts)
        writer.endObject()
    }
}
