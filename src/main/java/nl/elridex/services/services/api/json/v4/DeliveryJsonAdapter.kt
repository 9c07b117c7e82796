/*
 * Reads and writes a Delivery as a JSON object with the keys deliveryDate, hasProofOfDelivery and
 * signatureUrl. fromJson collects each matched key into a local variable and skips unknown keys.
 * It builds the Delivery only after the object closes. toJson emits the three keys in the same
 * order. Only hasProofOfDelivery is required: the date and URL stay null when their keys are
 * absent, while the flag must appear with a non-null value.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.OffsetDateTime

class DeliveryJsonAdapter(moshi: Moshi) : JsonAdapter<Delivery>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "deliveryDate",
            "hasProofOfDelivery",
            "signatureUrl",
        )

    private val nullableOffsetDateTimeAdapter: JsonAdapter<OffsetDateTime> =
        moshi.adapter(
            OffsetDateTime::class.java,
            emptySet(),
            "deliveryDate",
        )

    /**
     * The adapter is requested for the primitive boolean type because hasProofOfDelivery is a
     * non-null Boolean on Delivery.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "hasProofOfDelivery",
        )

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "signatureUrl",
        )

    override fun toString(): String {
        return buildString(30) {
            append("GeneratedJsonAdapter(").append("Delivery").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): Delivery {
        var deliveryDate: OffsetDateTime? = null
        // This is held as Boolean? rather than defaulting to false, so a missing key can be told
        // apart from an explicit false and reported.
        var hasProofOfDelivery: Boolean? = null
        var signatureUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> deliveryDate = nullableOffsetDateTimeAdapter.fromJson(reader)
                // A JSON null here raises unexpectedNull at once, naming hasProofOfDelivery and
                // the reader's position.
                1 ->
                    hasProofOfDelivery =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "hasProofOfDelivery",
                            "hasProofOfDelivery",
                            reader,
                        )
                2 -> signatureUrl = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unmatched names return -1; skipping both the name and its value keeps the
                    // reader aligned for the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, the input {"signatureUrl":"x"} sets signatureUrl, leaves deliveryDate null,
        // and then fails here with missingProperty because hasProofOfDelivery never appeared.
        return Delivery(
            deliveryDate = deliveryDate,
            hasProofOfDelivery =
                hasProofOfDelivery
                    ?: throw Util.missingProperty("hasProofOfDelivery", "hasProofOfDelivery", reader),
            signatureUrl = signatureUrl,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: Delivery?,
    ) {
        // A null Delivery throws IllegalArgumentException here, so callers that need null output
        // must wrap this adapter with nullSafe.
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("deliveryDate")
        nullableOffsetDateTimeAdapter.toJson(writer, value_.deliveryDate)
        writer.name("hasProofOfDelivery")
        booleanAdapter.toJson(writer, value_.hasProofOfDelivery)
        writer.name("signatureUrl")
        nullableStringAdapter.toJson(writer, value_.signatureUrl)
        writer.endObject()
    }
}
