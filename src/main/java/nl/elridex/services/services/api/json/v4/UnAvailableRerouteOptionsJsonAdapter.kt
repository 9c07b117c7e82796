/*
 * Reads and writes UnAvailableRerouteOptions, delegating each of its three nested objects to one
 * shared UnAvailableReason adapter. Every field is optional, so an absent key or a JSON null
 * leaves it null. Unknown keys are skipped, and writing emits address, postOffice and safePlace in
 * that order.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class UnAvailableRerouteOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UnAvailableRerouteOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("address", "postOffice", "safePlace")

    /**
     * Labelled with address, but the same instance also reads and writes postOffice and safePlace,
     * since all three have the same type.
     */
    private val nullableUnAvailableReasonAdapter: JsonAdapter<UnAvailableReason?> =
        moshi.adapter(UnAvailableReason::class.java, emptySet(), "address")

    override fun fromJson(reader: JsonReader): UnAvailableRerouteOptions {
        var address: UnAvailableReason? = null
        var postOffice: UnAvailableReason? = null
        var safePlace: UnAvailableReason? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key replaces the value read earlier.
                0 -> address = nullableUnAvailableReasonAdapter.fromJson(reader)
                1 -> postOffice = nullableUnAvailableReasonAdapter.fromJson(reader)
                2 -> safePlace = nullableUnAvailableReasonAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return UnAvailableRerouteOptions(
            address = address,
            postOffice = postOffice,
            safePlace = safePlace,
        )
    }

    override fun toJson(writer: JsonWriter, value: UnAvailableRerouteOptions?) {
        requireNotNull(value) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("address")
        // The name is written before the value even when that value is null, and the null is
        // handed to the nested adapter.
        nullableUnAvailableReasonAdapter.toJson(writer, value.address)
        writer.name("postOffice")
        nullableUnAvailableReasonAdapter.toJson(writer, value.postOffice)
        writer.name("safePlace")
        nullableUnAvailableReasonAdapter.toJson(writer, value.safePlace)
        writer.endObject()
    }

    /**
     * 47 is the exact length of the result: 21 for the prefix with its opening parenthesis, 25 for
     * UnAvailableRerouteOptions and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("UnAvailableRerouteOptions").append(')')
    }
}
