/*
 * Reads and writes RerouteCallToActionLink values as JSON objects with the keys "text" and "url".
 * One String adapter, requested from Moshi at construction, serves both fields. fromJson fills the
 * fields in any key order, ignores unknown keys and leaves missing ones null. toJson rejects a
 * null value and writes text before url.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class RerouteCallToActionLinkJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteCallToActionLink>() {
    /**
     * Index 0 maps to "text" and index 1 to "url". fromJson's branches follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

    /**
     * The "text" argument only labels the adapter. The same instance also reads and writes url.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    public override fun toString(): String =
        buildString(45) {
            append("GeneratedJsonAdapter(").append("RerouteCallToActionLink").append(')')
        }

    public override fun fromJson(reader: JsonReader): RerouteCallToActionLink {
        var text: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> url = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the value keeps the reader positioned at the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If a key appears twice, the last value wins. For example, {"url":"a","url":"b"} gives
        // url "b" and text null.
        return RerouteCallToActionLink(
            text = text,
            url = url,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RerouteCallToActionLink?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
