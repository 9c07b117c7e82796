/*
 * Reads and writes PaymentJson as payment and subtype keys, using whatever adapter Moshi supplies
 * for the Payment type rather than choosing one per subtype. Unknown keys are skipped; payment is
 * required and subtype is optional.
 */
package nl.elridex.features.order.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.features.payment.Payment

class PaymentJsonJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PaymentJson>() {
    private val options: JsonReader.Options = JsonReader.Options
        .of("payment", "subtype")
    private val paymentAdapter: JsonAdapter<Payment> = moshi
        .adapter(Payment::class.java, emptySet(), "payment")
    private val stringAdapter: JsonAdapter<String> = moshi
        .adapter(String::class.java, emptySet(), "subtype")

    override fun fromJson(reader: JsonReader): PaymentJson {
        reader.beginObject()
        var payment: Payment? = null
        var subtype: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null payment throws unexpectedNull, while a missing one throws
                    // missingProperty below.
                    payment = paymentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("payment", "payment", reader)
                }
                1 -> {
                    subtype = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("subtype", "subtype", reader)
                }
            }
        }
        reader.endObject()
        val localVar = PaymentJson(payment = payment ?: throw Util.missingProperty(
            "payment", "payment", reader))
        // The constructor derives subtype from the payment's class, and a subtype read from the
        // JSON replaces it. For example, an object with only a payment key keeps the class name of
        // the deserialized payment.
        return localVar.apply {
            this.subtype = subtype ?: localVar.subtype
        }
    }

    override fun toJson(writer: JsonWriter, value_: PaymentJson?) {
        // Null is refused, and both keys are always written, payment first.
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("payment")
        paymentAdapter.toJson(writer, value_.payment)
        writer.name("subtype")
        stringAdapter.toJson(writer, value_.subtype)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(" + "PaymentJson" + ')'.toString()
}
