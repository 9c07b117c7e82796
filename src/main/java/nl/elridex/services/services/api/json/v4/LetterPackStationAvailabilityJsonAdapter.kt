/*
 * Reads and writes LetterPackStationAvailability with Moshi, passing its single standard field to
 * an adapter taken from the Moshi instance. fromJson skips unknown keys and builds the object
 * after endObject. toJson always names standard and rejects a null value.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class LetterPackStationAvailabilityJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LetterPackStationAvailability>() {
    private val options: JsonReader.Options = JsonReader.Options.of("standard")
    private val nullableRerouteOptionVariantAdapter: JsonAdapter<RerouteOptionVariant?> =
        moshi.adapter(
            RerouteOptionVariant::class.java,
            emptySet(),
            "standard"
        )

    override fun fromJson(reader: JsonReader): LetterPackStationAvailability {
        reader.beginObject()
        // Stays null when the key is absent or explicitly null; both cases give the same result.
        var standard: RerouteOptionVariant? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // If standard appears twice, the last value read wins.
                0 -> standard = nullableRerouteOptionVariantAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return LetterPackStationAvailability(
            standard = standard,
        )
    }

    override fun toJson(writer: JsonWriter, value_: LetterPackStationAvailability?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("standard")
        nullableRerouteOptionVariantAdapter.toJson(writer, value_.standard)
        writer.endObject()
    }

    /**
     * A capacity of 51 is the exact length of the resulting text.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(")
        append("LetterPackStationAvailability")
        append(')')
    }
}
