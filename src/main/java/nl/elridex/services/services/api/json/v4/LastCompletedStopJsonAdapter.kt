/*
 * Converts LastCompletedStop to and from JSON, where both the latitude and longitude keys are
 * required and must hold numbers. A single Double adapter, looked up once for the primitive double
 * type, serves both coordinates when reading and when writing.
 */
package nl.elridex.services.services.api.json.v4

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LastCompletedStopJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LastCompletedStop>() {
    private val options: JsonReader.Options = JsonReader.Options.of("latitude", "longitude")

    private val doubleAdapter: JsonAdapter<Double> =
        moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(), "latitude")

    /**
     * 39 is 21 + 17 + 1, the exact length of the label.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LastCompletedStop").append(')')
    }

    override fun fromJson(reader: JsonReader): LastCompletedStop {
        var latitude: Double? = null
        var longitude: Double? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either coordinate fails at once through unexpectedNull, because
                // the property cannot hold null.
                0 -> latitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "latitude", "latitude", reader)
                1 -> longitude = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "longitude", "longitude", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys never seen during the loop are still null here and raise missingProperty. For
        // {"latitude": 52.1}, the object is read to its end, and then the missing longitude
        // triggers the error.
        return LastCompletedStop(
            latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
            longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LastCompletedStop?) {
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
