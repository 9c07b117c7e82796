/*
 * Reads and writes BankOption JSON objects by hand using Moshi's streaming reader and writer.
 * fromJson matches each field name against a fixed options table and collects both strings. It
 * builds the object only after the whole JSON object is consumed. toJson writes the same two
 * fields in the same order.
 */
package nl.elridex.services.services.api.json.externalproduct

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BankOptionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BankOption>() {
    /**
     * Order matters here: selectName returns 0 for "code" and 1 for "label", and the when branches
     * in fromJson depend on those indexes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("code", "label")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "code")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("BankOption").append(')')
    }

    override fun fromJson(reader: JsonReader): BankOption {
        var code: String? = null
        var label: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a known field fails right away, instead of later as a missing
                // property.
                0 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code",
                        "code", reader)
                1 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null here and raises a missing-property error. A
        // repeated field keeps its last value.
        return BankOption(
                code = code ?: throw Util.missingProperty("code", "code", reader),
                label = label ?: throw Util.missingProperty("label", "label", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: BankOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.endObject()
    }
}
