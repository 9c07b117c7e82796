/*
 * Maps a JSON object whose only recognised key, "standard", holds a StampTypes value, to a
 * StampTypeResponse and back. fromJson walks the keys, hands "standard" to the StampTypes adapter
 * from the Moshi instance, and drops any other key with its value. The response is built only
 * after endObject, and a missing or null "standard" throws, so every decoded response carries one.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class StampTypeResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StampTypeResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("standard")

    private val stampTypesAdapter: JsonAdapter<StampTypes> = moshi.adapter(
        StampTypes::class.java,
        emptySet(),
        "standard",
    )

    /**
     * The capacity of 39 is the exact result length: 21 characters of "GeneratedJsonAdapter(", 17
     * of the type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StampTypeResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): StampTypeResponse {
        var standard: StampTypes? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If the key appears twice, the later value overwrites the earlier one.
                0 -> standard = stampTypesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "standard",
                    "standard",
                    reader,
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        @Suppress("USELESS_ELVIS")
        return StampTypeResponse(
            standard = standard ?: throw Util.missingProperty("standard", "standard", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: StampTypeResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("standard")
        stampTypesAdapter.toJson(writer, value_.standard)
        writer.endObject()
    }
}
