/*
 * Converts between ApiCoordinate and a JSON object with numeric latitude and longitude keys. Both
 * fields share one adapter for the primitive double type. Reading collects the values as nullable
 * boxed Doubles, so a key that has not been seen yet is not confused with a real 0.0. Unknown keys
 * are skipped, and the point is built only after both values have arrived and the object is
 * closed.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCoordinateJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCoordinate>() {

    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")
    /**
     * Double::class.javaPrimitiveType asks Moshi for the primitive double adapter, which fails on
     * a JSON null; the Elvis checks below still cover its nullable return type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "latitude")

    override fun fromJson(reader: JsonReader): ApiCoordinate? {
        // With nullable locals, a valid 0.0 latitude is kept apart from a missing key;
        // {"longitude":4.9} ends with a missing-property error for latitude.
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCoordinate(
                latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
                longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, coordinate: ApiCoordinate?) {
        if (coordinate == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, coordinate.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, coordinate.longitude)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ApiCoordinate").append(')')
    }
}
