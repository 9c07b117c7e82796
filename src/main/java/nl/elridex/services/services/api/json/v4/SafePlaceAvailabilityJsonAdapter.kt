/*
 * Converts SafePlaceAvailability to and from a JSON object whose only recognized key, "standard",
 * is handed to Moshi's RerouteOptionVariant adapter. Reading stores the value in a local and
 * builds the object once the JSON object is closed, skipping every other key. Writing always emits
 * the "standard" name, and the nested adapter writes the value.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SafePlaceAvailabilityJsonAdapter(moshi: Moshi) : JsonAdapter<SafePlaceAvailability>() {
    /**
     * selectName returns 0 for "standard" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("standard")

    private val nullableRerouteOptionVariantAdapter: JsonAdapter<RerouteOptionVariant?> =
        moshi.adapter<RerouteOptionVariant?>(RerouteOptionVariant::class.java, emptySet(), "standard")

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SafePlaceAvailability").append(')')
    }

    override fun fromJson(reader: JsonReader): SafePlaceAvailability {
        var standard: RerouteOptionVariant? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null and an absent key both leave standard null, which the model accepts.
                0 -> standard = nullableRerouteOptionVariantAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SafePlaceAvailability(
            standard = standard,
        )
    }

    override fun toJson(writer: JsonWriter, value_: SafePlaceAvailability?) {
        if (value_ == null) {
            // Callers that need null handling must wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("standard")
        nullableRerouteOptionVariantAdapter.toJson(writer, value_.standard)
        writer.endObject()
    }
}
