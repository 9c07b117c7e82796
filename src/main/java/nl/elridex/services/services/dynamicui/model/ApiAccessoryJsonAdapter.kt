/*
 * Reads and writes ApiAccessory as a JSON object with the keys "value" and "style", using adapters
 * fetched from the Moshi instance when the adapter is built. fromJson walks the object's names
 * once and builds the result only after the closing brace, so the keys may arrive in any order.
 * Both fields are required: a JSON null for either throws at once, and an absent key throws after
 * the object is closed. toJson writes the same two keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiAccessoryJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiAccessory>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value", "style")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "value"
    )

    private val apiAccessoryStyleAdapter: JsonAdapter<ApiAccessoryStyle> =
        moshi.adapter<ApiAccessoryStyle>(
            ApiAccessoryStyle::class.java,
            emptySet(),
            "style"
        )

    public override fun fromJson(reader: JsonReader): ApiAccessory {
        var value_: String? = null
        var style: ApiAccessoryStyle? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for unlisted names; a repeated
            // key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                    "value", reader)
                1 -> style = apiAccessoryStyleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "style", "style", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAccessory(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
            style = style ?: throw Util.missingProperty("style", "style", reader)
        )
    }

    /**
     * Null input throws rather than writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: ApiAccessory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("style")
        apiAccessoryStyleAdapter.toJson(writer, value_.style)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiAccessory").append(')')
    }
}
