/*
 * Converts a DayTimeframe to and from a JSON object with the keys date, standard and evening.
 * fromJson reads the object once, matches each key against options and keeps the value in a local
 * variable. It builds the data class only after endObject. toJson writes the three keys back in
 * the same fixed order. Both nested timeframes go through one shared ReroutingTimeframe adapter,
 * and date is the only value that must be present and non-null.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DayTimeframeJsonAdapter(moshi: Moshi) : JsonAdapter<DayTimeframe>() {
    /**
     * The position of each name here is the index selectName returns, so the numbered when
     * branches in fromJson must change whenever this list is reordered or extended.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "date",
            "standard",
            "evening",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "date",
        )

    private val nullableReroutingTimeframeAdapter: JsonAdapter<ReroutingTimeframe> =
        moshi.adapter(
            ReroutingTimeframe::class.java,
            emptySet(),
            "standard",
        )

    override fun toString(): String {
        // The capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for
        // DayTimeframe and 1 for the closing parenthesis.
        return buildString(34) {
            append("GeneratedJsonAdapter(").append("DayTimeframe").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): DayTimeframe {
        var date: String? = null
        var standard: ReroutingTimeframe? = null
        var evening: ReroutingTimeframe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for date fails here with unexpectedNull, while an absent
                // date key is caught after the loop by missingProperty.
                0 -> date =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "date",
                        "date",
                        reader,
                    )
                1 -> standard = nullableReroutingTimeframeAdapter.fromJson(reader)
                2 -> evening = nullableReroutingTimeframeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys give -1, and both the name and its whole value are skipped so
                    // that reading resumes at the next key; a repeated known key simply overwrites
                    // the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return DayTimeframe(
            date = date ?: throw Util.missingProperty("date", "date", reader),
            standard = standard,
            evening = evening,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DayTimeframe?,
    ) {
        requireNotNull(value_) { "value_ was null! Wrap in .nullSafe() to write nullable values." }
        writer.beginObject()
        writer.name("date")
        stringAdapter.toJson(writer, value_.date)
        writer.name("standard")
        nullableReroutingTimeframeAdapter.toJson(writer, value_.standard)
        writer.name("evening")
        nullableReroutingTimeframeAdapter.toJson(writer, value_.evening)
        writer.endObject()
    }
}
