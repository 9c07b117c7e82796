/*
 * Converts Payment.SelfieStamp to and from a JSON object with the keys type, orderId and
 * analyticsProducts. The constructor gets one delegate adapter per property from the given Moshi
 * instance, and fromJson and toJson pass each property's value through its delegate. Reading
 * accepts the keys in any order and ignores unknown keys, but it rejects any property that is null
 * or absent. Writing emits the three keys in a fixed order.
 */
package nl.elridex.features.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.app.tracking.AnalyticsProduct

internal class Payment_SelfieStampJsonAdapter(moshi: Moshi) : JsonAdapter<Payment.SelfieStamp>() {
    /**
     * The order of these keys sets the indices that selectName returns: type is 0, orderId is 1
     * and analyticsProducts is 2. The when branches in fromJson match on these numbers, so
     * reordering the keys here means renumbering the branches there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "orderId",
        "analyticsProducts")

    private val purchaseFlowAdapter: JsonAdapter<PurchaseFlow> =
        moshi.adapter(PurchaseFlow::class.java, emptySet(), "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "orderId")

    /**
     * The parameterized type keeps the element type, so Moshi's adapter for AnalyticsProduct reads
     * and writes each list item.
     */
    private val listOfAnalyticsProductAdapter: JsonAdapter<List<AnalyticsProduct>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsProduct::class.java),
            emptySet(), "analyticsProducts")

    /**
     * The capacity of 41 is the exact length: 21 characters for the prefix, 19 for
     * Payment.SelfieStamp and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("Payment.SelfieStamp").append(')') }

    override fun fromJson(reader: JsonReader): Payment.SelfieStamp {
        reader.beginObject()
        var type: PurchaseFlow? = null
        var orderId: String? = null
        var analyticsProducts: List<AnalyticsProduct>? = null
        // A key that appears twice is read both times, and the later value replaces the earlier
        // one.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    type = purchaseFlowAdapter.fromJson(reader)
                    // An explicit JSON null fails here with the property name and the reader's
                    // path, so a null never reaches the constructor.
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
                    // For an unknown key, selectName gives -1. The name and its whole value are
                    // consumed so that the reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // These checks run only after the closing brace has been consumed. When several properties
        // are missing, the first one in this order is the one reported.
        if (type == null) {
            throw Util.missingProperty("type", "type", reader)
        }
        if (orderId == null) {
            throw Util.missingProperty("orderId", "orderId", reader)
        }
        if (analyticsProducts == null) {
            throw Util.missingProperty("analyticsProducts", "analyticsProducts", reader)
        }
        return Payment.SelfieStamp(
            type,
            orderId,
            analyticsProducts
        )
    }

    override fun toJson(writer: JsonWriter, value: Payment.SelfieStamp?) {
        // The adapter refuses null instead of writing JSON null, so callers that may pass null
        // need to wrap this adapter with nullSafe().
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
