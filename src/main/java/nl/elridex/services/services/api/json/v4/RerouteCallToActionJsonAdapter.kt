/*
 * Converts RerouteCallToAction values to and from JSON objects with the keys "text" and "link"
 * using Moshi. The constructor asks the given Moshi for a String adapter and a
 * RerouteCallToActionLink adapter once, and fromJson and toJson reuse them on every call. Reading
 * accepts the keys in any order, skips unknown ones and leaves absent fields null. Writing always
 * names both keys, text first.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import kotlin.collections.emptySet

class RerouteCallToActionJsonAdapter(moshi: Moshi) : JsonAdapter<RerouteCallToAction>() {
    /**
     * selectName returns the index in this list: 0 for "text", 1 for "link", -1 for anything else.
     * The when in fromJson depends on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "text",
        )

    private val nullableRerouteCallToActionLinkAdapter: JsonAdapter<RerouteCallToActionLink?> =
        moshi.adapter(
            RerouteCallToActionLink::class.java,
            emptySet(),
            "link",
        )

    public override fun toString(): String =
        buildString(41) {
            append("GeneratedJsonAdapter(").append("RerouteCallToAction").append(')')
        }

    public override fun fromJson(reader: JsonReader): RerouteCallToAction {
        var text: String? = null
        var link: RerouteCallToActionLink? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = nullableStringAdapter.fromJson(reader)
                1 -> link = nullableRerouteCallToActionLinkAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and the value must both be skipped; otherwise the reader would
                    // treat the leftover value as the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys and explicit JSON nulls both end as null. For example, {"text":"Go"} yields
        // text "Go" and link null.
        return RerouteCallToAction(
            text = text,
            link = link,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: RerouteCallToAction?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Nulls go through the nullable adapters, so the writer's serializeNulls setting decides
        // whether a null field appears in the output.
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("link")
        nullableRerouteCallToActionLinkAdapter.toJson(writer, value_.link)
        writer.endObject()
    }
}
