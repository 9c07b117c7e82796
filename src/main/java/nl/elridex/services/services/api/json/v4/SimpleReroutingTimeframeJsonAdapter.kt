/*
 * Reads and writes SimpleReroutingTimeframe as a JSON object whose keys from and to are both
 * required non-null strings, using one shared string adapter. fromJson collects the two values in
 * nullable locals, skips unknown keys, and then builds the instance directly.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SimpleReroutingTimeframeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleReroutingTimeframe>() {
    /**
     * selectName returns 0 for from, 1 for to and -1 for any other name, matching the when
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("from", "to")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "from")

    public override fun toString(): String {
        // 46 is the exact length: 21 for "GeneratedJsonAdapter(", 24 for
        // "SimpleReroutingTimeframe" and 1 for the closing parenthesis.
        val sb = StringBuilder(46)
        sb.append("GeneratedJsonAdapter(").append("SimpleReroutingTimeframe").append(')')
        return sb.toString()
    }

    public override fun fromJson(reader: JsonReader): SimpleReroutingTimeframe {
        reader.beginObject()
        var from: String? = null
        var to: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null fails here through unexpectedNull, while a key that never appears
                // fails after the loop through missingProperty.
                0 -> from = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("from",
                  "from", reader)
                1 -> to = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("to", "to",
                  reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SimpleReroutingTimeframe(
            from = from ?: throw Util.missingProperty("from", "from", reader),
            to = to ?: throw Util.missingProperty("to", "to", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: SimpleReroutingTimeframe?) {
        // Null is refused; wrapping the adapter with nullSafe() writes JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("from")
        stringAdapter.toJson(writer, value_.from)
        writer.name("to")
        stringAdapter.toJson(writer, value_.to)
        writer.endObject()
    }
}
