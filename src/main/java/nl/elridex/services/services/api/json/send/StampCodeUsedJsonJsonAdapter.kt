/*
 * Reads and writes StampCodeUsedJson as a JSON object with a single boolean key "used", passing
 * the value through Moshi's Boolean adapter. Reading skips unknown keys and requires "used" to be
 * present and non-null. Writing rejects a null object.
 */
package nl.elridex.services.services.api.json.send

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StampCodeUsedJsonJsonAdapter(moshi: Moshi) : JsonAdapter<StampCodeUsedJson>() {
    /**
     * Index 0 in this table is the "used" branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("used")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(), "used",
    )

    override fun toString(): String = "GeneratedJsonAdapter(StampCodeUsedJson)"

    override fun fromJson(reader: JsonReader): StampCodeUsedJson {
        var used: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A literal null throws here at once, while a missing key throws only after
                // endObject. If the key repeats, the last value is kept.
                0 -> used = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("used", "used", reader)
            }
        }
        reader.endObject()
        return StampCodeUsedJson(
            used = used ?: throw Util.missingProperty("used", "used", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StampCodeUsedJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("used")
        booleanAdapter.toJson(writer, value_.used)
        writer.endObject()
    }
}
