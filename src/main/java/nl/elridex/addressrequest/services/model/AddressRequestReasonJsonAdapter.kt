/*
 * Converts an AddressRequestReason to and from a JSON object holding a single required string key,
 * name. Unknown keys are skipped on read, and null values are rejected in both directions.
 */
package nl.elridex.addressrequest.services.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AddressRequestReasonJsonAdapter(moshi: Moshi) : JsonAdapter<AddressRequestReason>() {
    /**
     * Index 0 of this table is the name key. Any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter<String>(String::class.java, emptySet(), "name")

    override fun fromJson(reader: JsonReader): AddressRequestReason {
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for name throws rather than leaving the field unset.
                0 -> name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("name", "name", reader)
                -1 -> {
                    // Both the unmatched key and its value, even if nested, are consumed so that
                    // the reader stays aligned.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This runs after the whole object has been read, so an object such as {} fails with
        // missingProperty.
        return AddressRequestReason(
                name ?: throw Util.missingProperty("name", "name", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: AddressRequestReason?) {
        // Writing null is not supported here; the nullSafe wrapper handles that case.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.endObject()
    }

    override fun toString(): String =
            buildString(42) {
                append("GeneratedJsonAdapter(").append("AddressRequestReason").append(')')
            }
}
