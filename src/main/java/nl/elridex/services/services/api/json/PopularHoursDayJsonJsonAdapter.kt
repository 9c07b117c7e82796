/*
 * Converts PopularHoursDayJson to and from a JSON object with keys day, hours and status, using an
 * adapter for each value that is obtained from Moshi at construction. fromJson reads the object in
 * one pass and matches each key to a field. If a key repeats, its last value wins, and absent keys
 * leave their field null. toJson writes all three names even when a value is null, and throws on a
 * null object.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PopularHoursDayJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PopularHoursDayJson>() {
    /**
     * The order of these keys fixes the indices 0, 1 and 2 that selectName returns, so reordering
     * them without changing the when branches would put values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("day", "hours", "status")

    private val nullablePopularHoursDayAdapter: JsonAdapter<PopularHoursDay?> = moshi.adapter<PopularHoursDay?>(
        PopularHoursDay::class.java,
        emptySet(),
        "day"
    )

    /**
     * Types.newParameterizedType keeps the element type PopularHoursHourJson, which
     * List::class.java alone would lose, so Moshi can resolve an adapter for each hour entry.
     */
    private val nullableListOfPopularHoursHourJsonAdapter:
        JsonAdapter<List<PopularHoursHourJson>?> =
            moshi.adapter<List<PopularHoursHourJson>?>(
                Types.newParameterizedType(List::class.java, PopularHoursHourJson::class.java),
                emptySet(),
                "hours"
            )

    private val nullablePopularHoursDayStatusAdapter: JsonAdapter<PopularHoursDayStatus?> = moshi.adapter<PopularHoursDayStatus?>(
        PopularHoursDayStatus::class.java,
        emptySet(),
        "status"
    )

    override fun toString(): String = "GeneratedJsonAdapter(PopularHoursDayJson)" 

    override fun fromJson(reader: JsonReader): PopularHoursDayJson {
        var day: PopularHoursDay? = null
        var hours: List<PopularHoursHourJson>? = null
        var status: PopularHoursDayStatus? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> day = nullablePopularHoursDayAdapter.fromJson(reader)
                1 -> hours = nullableListOfPopularHoursHourJsonAdapter.fromJson(reader)
                2 -> status = nullablePopularHoursDayStatusAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and the whole value, including nested content, lets
                    // parsing go on past extra fields instead of failing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PopularHoursDayJson(
            day = day,
            hours = hours,
            status = status
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: PopularHoursDayJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("day")
        nullablePopularHoursDayAdapter.toJson(writer, value_.day)
        writer.name("hours")
        nullableListOfPopularHoursHourJsonAdapter.toJson(writer, value_.hours)
        writer.name("status")
        nullablePopularHoursDayStatusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }
}
