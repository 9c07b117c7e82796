/*
 * Converts AddressRequestStatus to and from a JSON object with three keys. Reading keeps each
 * field in a nullable local so an absent key can be told apart from a present one. Text may stay
 * null, while a missing flag or count fails with missingProperty and an explicit null fails with
 * unexpectedNull. Unknown keys are skipped, and writing emits all three keys in a fixed order.
 */
package nl.elridex.services.services.addressrequest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AddressRequestStatusJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AddressRequestStatus>() {
    /**
     * Index order here matches the when branches in fromJson: 0 text, 1 the flag, 2 the count.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text",
        "hasUnreadAddressResponses",
        "totalNumberOfUnreadAddressResponses")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "text")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "hasUnreadAddressResponses")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
        "totalNumberOfUnreadAddressResponses")

    override fun fromJson(reader: JsonReader): AddressRequestStatus {
        var text: String? = null
        // Boxed and started at null so that, after the loop, null means the key never appeared.
        var hasUnreadAddressResponses: Boolean? = null
        var totalNumberOfUnreadAddressResponses: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    text = this.nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    hasUnreadAddressResponses = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasUnreadAddressResponses",
                            "hasUnreadAddressResponses", reader)
                }
                2 -> {
                    totalNumberOfUnreadAddressResponses = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalNumberOfUnreadAddressResponses",
                            "totalNumberOfUnreadAddressResponses", reader)
                }
                -1 -> {
                    // Unknown name, skip.
                    reader.skipName()
                    // The unknown name is already consumed; its value, however nested, is dropped
                    // without failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"x","hasUnreadAddressResponses":true} arrives here with the count still
        // null, so construction throws missingProperty for totalNumberOfUnreadAddressResponses.
        return AddressRequestStatus(
            text = text,
            hasUnreadAddressResponses = hasUnreadAddressResponses ?: throw Util.missingProperty("hasUnreadAddressResponses",
                    "hasUnreadAddressResponses", reader),
            totalNumberOfUnreadAddressResponses =
                totalNumberOfUnreadAddressResponses ?: throw Util.missingProperty("totalNumberOfUnreadAddressResponses",
                    "totalNumberOfUnreadAddressResponses", reader)
        )
    }

    /**
     * A null status is refused; callers needing JSON null wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AddressRequestStatus?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        this.nullableStringAdapter.toJson(writer, value_.text)
        writer.name("hasUnreadAddressResponses")
        this.booleanAdapter.toJson(writer, value_.hasUnreadAddressResponses)
        writer.name("totalNumberOfUnreadAddressResponses")
        this.intAdapter.toJson(writer, value_.totalNumberOfUnreadAddressResponses)
        writer.endObject()
    }

    /**
     * 42 is the exact result length: 21 for "GeneratedJsonAdapter(", 20 for the class name, 1 for
     * ")".
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AddressRequestStatus").append(')')
    }
}
