/*
 * Converts ApiPopularHoursHour to and from a JSON object with two integer members, "hour" and
 * "rating", using one Int adapter from Moshi for both. Writing emits both keys in a fixed order;
 * reading accepts them in any order, skips unknown keys and requires both to be present and
 * non-null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint", "EXPERIMENTAL_IS_NOT_ENABLED")
public class ApiPopularHoursHourJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPopularHoursHour>() {
    /**
     * Positions in this list are the branch numbers in fromJson: "hour" is 0 and "rating" is 1, so
     * reordering it without the branches would swap the fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hour", "rating")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")

    override fun toJson(writer: JsonWriter, value: ApiPopularHoursHour?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hour")
        intAdapter.toJson(writer, value.hour)

        writer.name("rating")
        intAdapter.toJson(writer, value.rating)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiPopularHoursHour {
        var hour: Int? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here at once instead of at the final missing check; if a
                    // key repeats, the last value wins.
                    hour = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("hour", "hour", reader)
                }
                1 -> {
                    rating = intAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("rating", "rating", reader)
                }
                -1 -> {
                    // Unknown keys give -1 and are skipped together with their whole value, so
                    // extra members do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiPopularHoursHour(
                hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
                rating = rating ?: throw Util.missingProperty("rating", "rating", reader)
        )
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("ApiPopularHoursHour").append(')')
    }
}
