/*
 * Converts PaymentResult to and from a JSON object with one field, status, and hands the status
 * value itself to an adapter that Moshi supplies for PaymentStatus. fromJson walks the object's
 * names, matches each against a prebuilt options list and skips every name it does not know. It
 * throws if status is null or absent. toJson writes the same single field and refuses a null
 * value.
 */
package nl.elridex.services.services.api.json.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class PaymentResultJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PaymentResult>() {
    /**
     * selectName returns index 0 here for "status" and -1 for any other name, which the when
     * branches below rely on.
     */
    private val options = JsonReader.Options.of("status")

    private val paymentStatusAdapter = moshi.adapter<PaymentStatus>(PaymentStatus::class.java, emptySet(), "status")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("PaymentResult").append(')')
    }

    public override fun fromJson(reader: JsonReader): PaymentResult {
        var status: PaymentStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated status key simply overwrites the earlier value, so the last one read
                // wins.
                0 -> status = paymentStatusAdapter.fromJson(reader) ?: throw unexpectedNull(
                    "status", "status", reader
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The null check comes after the whole object is consumed, so a missing status is reported
        // only once the loop has ended.
        return PaymentResult(
            status = status ?: throw missingProperty("status", "status", reader)

        )
    }

    public override fun toJson(writer: JsonWriter,
        value: PaymentResult?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        paymentStatusAdapter.toJson(writer, value.status)
        writer.endObject()
    }
}
