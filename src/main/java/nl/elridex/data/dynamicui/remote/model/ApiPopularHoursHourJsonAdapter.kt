/*
 * Reads and writes ApiPopularHoursHour as a JSON object with two required integer fields, hour and
 * rating. fromJson collects values into nullable locals while scanning names in any order, skips
 * unknown names together with their values, and constructs the object after endObject. toJson
 * writes the two fields in a fixed order through one shared Int adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPopularHoursHourJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiPopularHoursHour>() {
    /**
     * Positions 0 and 1 in this list must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hour", "rating")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "hour")

    override fun fromJson(reader: JsonReader): ApiPopularHoursHour {
        var hour: Int? = null
        var rating: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> hour = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hour", "hour", reader)
                1 ->
                    rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input {"hour": 9} the loop leaves rating null, so construction fails with
        // missingProperty for rating. For {"hour": 9, "rating": null} the read fails earlier,
        // inside the loop, with unexpectedNull.
        return ApiPopularHoursHour(
            hour = hour ?: throw Util.missingProperty("hour", "hour", reader),
            rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ApiPopularHoursHour?,
    ) {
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

    override fun toString(): String = "GeneratedJsonAdapter(ApiPopularHoursHour)"
}
