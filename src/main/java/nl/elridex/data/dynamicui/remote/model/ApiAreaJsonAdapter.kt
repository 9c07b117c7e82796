/*
 * Converts a JSON object holding "northWest" and "southEast" coordinates to and from ApiArea. One
 * ApiCoordinate adapter from Moshi serves both keys, so the two corners are read and written the
 * same way. When reading, both must be present and non-null, in any order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter for reading an [ApiArea]
 */
class ApiAreaJsonAdapter(moshi: Moshi) : JsonAdapter<ApiArea>() {

    /**
     * Option order fixes the indices used in fromJson: 0 is "northWest", 1 is "southEast".
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("northWest", "southEast")
    private val apiCoordinateAdapter: JsonAdapter<ApiCoordinate> =
        moshi.adapter(ApiCoordinate::class.java, emptySet(), "northWest")

    override fun fromJson(reader: JsonReader): ApiArea {
        var northWest: ApiCoordinate? = null
        var southEast: ApiCoordinate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Key order in the input does not matter; a null corner fails with unexpectedNull
                // naming that key.
                0 -> northWest =
                    apiCoordinateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("northWest", "northWest", reader)
                1 -> southEast =
                    apiCoordinateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("southEast", "southEast", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // northWest is checked first, so an empty object reports the missing "northWest" even
        // though "southEast" is also absent.
        return ApiArea(
            northWest ?: throw Util.missingProperty("northWest", "northWest", reader),
            southEast ?: throw Util.missingProperty("southEast", "southEast", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiArea?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always has northWest before southEast.
        writer.beginObject()
        writer.name("northWest")
        apiCoordinateAdapter.toJson(writer, value.northWest)
        writer.name("southEast")
        apiCoordinateAdapter.toJson(writer, value.southEast)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiArea)"
}
