/*
 * Converts SendOrderPaymentStatusJson to and from a JSON object with the keys paymentStatus and
 * order, using adapters fetched from Moshi once, at construction. fromJson reads the keys in any
 * order into nullable locals, skips unknown ones and builds the object after endObject. toJson
 * always writes paymentStatus first, then order. Both keys are required, and neither may be null.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.payment.PaymentStatus

class SendOrderPaymentStatusJsonJsonAdapter(moshi: Moshi) :
    JsonAdapter<SendOrderPaymentStatusJson>() {
    /**
     * Positions 0 and 1 match the when branches in fromJson, so reordering one without the other
     * would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("paymentStatus", "order")

    private val paymentStatusAdapter: JsonAdapter<PaymentStatus> =
        moshi.adapter(PaymentStatus::class.java, emptySet(), "paymentStatus")

    private val sendOrderJsonAdapter: JsonAdapter<SendOrderJson> =
        moshi.adapter(SendOrderJson::class.java, emptySet(), "order")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(").append("SendOrderPaymentStatusJson").append(')')
    }

    override fun fromJson(reader: JsonReader): SendOrderPaymentStatusJson {
        var paymentStatus: PaymentStatus? = null
        var order: SendOrderJson? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once here, rather than being treated as an
                // absent key.
                0 -> paymentStatus = paymentStatusAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("paymentStatus", "paymentStatus", reader)
                1 -> order = sendOrderJsonAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("order", "order", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"order":{…}} with no paymentStatus reaches this point and throws
        // missingProperty for paymentStatus.
        return SendOrderPaymentStatusJson(
            paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus",
                    "paymentStatus", reader),
            order = order ?: throw Util.missingProperty("order", "order", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendOrderPaymentStatusJson?) {
        // Both properties are non-null in the data class, so only the root value can be null here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("paymentStatus")
        paymentStatusAdapter.toJson(writer, value_.paymentStatus)
        writer.name("order")
        sendOrderJsonAdapter.toJson(writer, value_.order)
        writer.endObject()
    }
}
