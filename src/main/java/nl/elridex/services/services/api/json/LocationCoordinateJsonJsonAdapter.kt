/*
 * Converts LocationCoordinateJson to and from a JSON object with "latitude" and "longitude" fields
 * through Moshi. fromJson collects each field into a nullable local while walking the object, then
 * builds the value only after the object is closed, failing if either field was null or never
 * seen. toJson writes both fields in a fixed order through the same Double adapter.
 */
package nl.elridex.services.services.api.json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LocationCoordinateJsonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LocationCoordinateJson>() {
    /**
     * The index of each name is what selectName returns, so "latitude" maps to branch 0 and
     * "longitude" to branch 1; reordering these breaks the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    /**
     * A single Double adapter serves both fields; the "latitude" argument only labels it.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.java, emptySet(), "latitude",
    )

    override fun toString(): String = "GeneratedJsonAdapter(${"LocationCoordinateJson"})"

    override fun fromJson(reader: JsonReader): LocationCoordinateJson {
        var latitude: Double? = null
        var longitude: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once rather than being treated as missing.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "latitude", "latitude", reader
                )
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "longitude", "longitude", reader
                )
                -1 -> {
                    // Both calls are needed for an unmatched key, for example "altitude": 5.0, so
                    // the name and its value are consumed and the next hasNext sees the following
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Missing fields are checked only here, after the whole object is read, so the error
        // reports an absent key rather than the first unknown one.
        reader.endObject()
        return LocationCoordinateJson(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    /**
     * A null value throws; callers that need to write null must use nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: LocationCoordinateJson?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("latitude")
        doubleAdapter.toJson(writer, value_.latitude)
        writer.name("longitude")
        doubleAdapter.toJson(writer, value_.longitude)
        writer.endObject()
    }
}
