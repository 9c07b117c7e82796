/*
 * Converts SimpleTimeframe to and from a JSON object with the keys standard and evening. Both
 * nested values go through one shared SimpleReroutingTimeframe adapter, which is taken from the
 * Moshi instance at construction. Reading accepts the keys in any order and leaves a missing key
 * null. Writing emits both names on every call.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SimpleTimeframeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SimpleTimeframe>() {

    /**
     * selectName returns the position in this list: 0 for standard, 1 for evening, and -1 for any
     * other key. The when branches in fromJson rely on that numbering.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("standard", "evening")

    private val nullableSimpleReroutingTimeframeAdapter: JsonAdapter<SimpleReroutingTimeframe?> =
        moshi.adapter(SimpleReroutingTimeframe::class.java, emptySet(), "standard")

    override fun toString(): String =
        buildString(capacity = 37) {
            append("GeneratedJsonAdapter(")
            append("SimpleTimeframe")
            append(')')
        }

    override fun fromJson(reader: JsonReader): SimpleTimeframe {
        reader.beginObject()
        var standard: SimpleReroutingTimeframe? = null
        var evening: SimpleReroutingTimeframe? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> standard = nullableSimpleReroutingTimeframeAdapter.fromJson(reader)
                1 -> evening = nullableSimpleReroutingTimeframeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipName drops the key, then skipValue drops its whole value, nested
                    // contents included, so the next loop pass starts at a key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SimpleTimeframe(
            standard = standard,
            evening = evening,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SimpleTimeframe?) {
        // The nullable parameter only matches the JsonAdapter signature; a null top-level value is
        // rejected here.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("standard")
        nullableSimpleReroutingTimeframeAdapter.toJson(writer, value_.standard)
        writer.name("evening")
        nullableSimpleReroutingTimeframeAdapter.toJson(writer, value_.evening)
        writer.endObject()
    }
}
