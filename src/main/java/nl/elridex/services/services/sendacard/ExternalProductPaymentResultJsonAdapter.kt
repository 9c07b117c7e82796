/*
 * Maps ExternalProductPaymentResult to and from a JSON object whose one key is "status". Reading
 * loops over the object's names, passes the value to a PaymentStatus adapter obtained from Moshi,
 * and skips every other key. Writing emits that key through the same adapter.
 */
package nl.elridex.services.services.sendacard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExternalProductPaymentResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ExternalProductPaymentResult>() {

    /**
     * Pre-encoded so that selectName returns 0 for "status" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status")

    private val paymentStatusAdapter: JsonAdapter<PaymentStatus> = moshi.adapter(
        PaymentStatus::class.java, emptySet(), "status",
    )

    override fun toString(): String =
        "GeneratedJsonAdapter(${"ExternalProductPaymentResult"})"

    override fun fromJson(reader: JsonReader): ExternalProductPaymentResult {
        var status: PaymentStatus? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null throws here at once, while an absent key throws missingProperty
                    // after the loop. A repeated key keeps its last value.
                    status = paymentStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        return ExternalProductPaymentResult(
            status = status
                ?: throw Util.missingProperty("status", "status", reader),
        )
    }

    /**
     * Null is rejected; callers that need null output must wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExternalProductPaymentResult?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("status")
        paymentStatusAdapter.toJson(writer, value_.status)

        writer.endObject()
    }
}
