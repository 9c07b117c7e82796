/*
 * Maps Payment.SendOrder to and from a JSON object with the keys type, orderId and
 * analyticsProducts. Moshi supplies a delegate adapter for each property when this adapter is
 * constructed, and both directions go through those delegates. Parsing accepts the keys in any
 * order, skips unknown keys, and throws if any of the three is null or absent. Serializing writes
 * all three in the order listed.
 */
package nl.elridex.features.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.app.tracking.AnalyticsProduct

internal class Payment_SendOrderJsonAdapter(moshi: Moshi) : JsonAdapter<Payment.SendOrder>() {
    /**
     * selectName returns the position of a key in this list (type 0, orderId 1, analyticsProducts
     * 2), and the when branches in fromJson depend on these positions.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "orderId",
        "analyticsProducts")

    private val purchaseFlowAdapter: JsonAdapter<PurchaseFlow> =
        moshi.adapter(PurchaseFlow::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    /**
     * The list type carries AnalyticsProduct as its element type, so that adapter handles every
     * entry.
     */
    private val listOfAnalyticsProductAdapter: JsonAdapter<List<AnalyticsProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsProduct::class.java),
            emptySet(), "analyticsProducts")

    /**
     * 39 is the exact length: 21 characters of prefix, 17 of Payment.SendOrder and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("Payment.SendOrder").append(')') }

    override fun fromJson(reader: JsonReader): Payment.SendOrder {
        reader.beginObject()
        var type: PurchaseFlow? = null
        var orderId: String? = null
        var analyticsProducts: List<AnalyticsProduct>? = null
        // If a key occurs more than once, each occurrence is parsed and the last one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = purchaseFlowAdapter.fromJson(reader)
                    // An explicit null value throws with the property name and the reader's path
                    // instead of being stored.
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
                    analyticsProducts = listOfAnalyticsProductAdapter.fromJson(reader)
                    if (analyticsProducts == null) {
                        throw Util.unexpectedNull("analyticsProducts", "analyticsProducts", reader)
                    }
                }
                -1 -> {
                    // An unrecognised key and its value are both consumed so that parsing
                    // continues at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after the object is closed. With several keys absent, the first
        // in this order is the one reported.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (analyticsProducts == null) {
            throw Util.missingProperty("analyticsProducts", "analyticsProducts", reader)
        }
        return Payment.SendOrder(
            type,
            orderId,
            analyticsProducts
        )
    }

    override fun toJson(writer: JsonWriter, value: Payment.SendOrder?) {
        // Writing null directly is refused, so callers holding a nullable value should use
        // nullSafe() on this adapter.
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        purchaseFlowAdapter.toJson(writer, value.type)
        writer.name("orderId")
        stringAdapter.toJson(writer, value.orderId)
        writer.name("analyticsProducts")
        listOfAnalyticsProductAdapter.toJson(writer, value.analyticsProducts)
        writer.endObject()
    }
}
