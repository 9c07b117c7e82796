/*
 * Reads and writes PopularHoursHourJson as a JSON object with the keys hour and rating, and both
 * go through one shared nullable Int adapter. Keys missing from the input leave their field null,
 * and unknown keys are skipped. toJson writes both names every time and throws if the object
 * itself is null.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PopularHoursHourJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PopularHoursHourJson>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hour", "rating")

    /**
     * Int::class.javaObjectType asks for the boxed Integer type, so the adapter can carry null
     * instead of a primitive int, and this one instance serves both hour and rating.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "hour")

    override fun toString(): String = "GeneratedJsonAdapter(PopularHoursHourJson)" 

    override fun fromJson(reader: JsonReader): PopularHoursHourJson {
        var hour: Int? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hour = nullableIntAdapter.fromJson(reader)
                1 -> rating = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PopularHoursHourJson(
            hour = hour,
            rating = rating
        )
    }

    override fun toJson(writer: JsonWriter, value_: PopularHoursHourJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hour")
        nullableIntAdapter.toJson(writer, value_.hour)
        writer.name("rating")
        nullableIntAdapter.toJson(writer, value_.rating)
        writer.endObject()
    }
}
