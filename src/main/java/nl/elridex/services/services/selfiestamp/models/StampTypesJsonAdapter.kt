/*
 * Converts between StampTypes and a JSON object whose one key, "stampTypes", holds an array of
 * StampType. The list adapter is resolved once from Moshi for the parameterized type
 * List<StampType>, and it reads and writes each element with whatever adapter Moshi supplies for
 * StampType. Unknown keys are skipped, and an absent or null array fails the read.
 */
package nl.elridex.services.services.selfiestamp.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.api.json.selfiestamp.models.StampType

internal class StampTypesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StampTypes>() {

    private val options: JsonReader.Options = JsonReader.Options.of("stampTypes")

    private val listOfStampTypeAdapter: JsonAdapter<List<StampType>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, StampType::class.java),
        emptySet(),
        "stampTypes",
    )

    /**
     * The capacity of 32 is 21 characters of prefix, 10 of "StampTypes" and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("StampTypes").append(')')
    }

    override fun fromJson(reader: JsonReader): StampTypes {
        var stampTypes: List<StampType>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Index 0 is the position of "stampTypes" in options, and an empty array [] is
                // accepted and yields an empty list.
                0 -> stampTypes = listOfStampTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "stampTypes",
                    "stampTypes",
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
        return StampTypes(
            stampTypes = stampTypes
                ?: throw Util.missingProperty("stampTypes", "stampTypes", reader),
        )
    }

    /**
     * A null value throws here rather than being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: StampTypes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("stampTypes")
        listOfStampTypeAdapter.toJson(writer, value_.stampTypes)
        writer.endObject()
    }
}
