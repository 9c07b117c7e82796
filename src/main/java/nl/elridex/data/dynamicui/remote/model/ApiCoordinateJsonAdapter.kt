/*
 * Converts ApiCoordinate to and from a JSON object with latitude and longitude keys via Moshi. One
 * primitive double adapter parses and writes both numbers. Parsing takes keys in any order and
 * skips others. It throws if either coordinate is null, or is missing once the object is closed.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCoordinateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCoordinate>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    /**
     * The primitive double type is requested so both coordinates share one adapter for JSON
     * numbers; the last argument only names the field for error reporting.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): ApiCoordinate {
        // Boxed nullable locals record whether each key was seen, because 0.0 is a valid
        // coordinate and cannot mark absence.
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> latitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = this.doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (latitude == null) throw Util.missingProperty("latitude", "latitude", reader)
        if (longitude == null) throw Util.missingProperty("longitude", "longitude", reader)

        return ApiCoordinate(latitude, longitude)
    }

    override fun toJson(writer: JsonWriter, value_: ApiCoordinate?) {
        writer.run {
            if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

            beginObject()
            name("latitude")
            doubleAdapter.toJson(writer, value_.latitude)
            name("longitude")
            doubleAdapter.toJson(writer, value_.longitude)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ApiCoordinate)"
}
