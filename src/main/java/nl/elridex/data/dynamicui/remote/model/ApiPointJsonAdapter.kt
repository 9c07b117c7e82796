/*
 * Reads and writes ApiPoint as a JSON object with numeric "x" and "y" keys. fromJson collects each
 * coordinate into a nullable local while scanning keys, skips unknown keys, and requires both
 * coordinates before building the point. toJson writes x and then y through one shared Float
 * adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiPointJsonAdapter(moshi: Moshi) : JsonAdapter<ApiPoint>() {
    private val options = JsonReader.Options.of("x", "y")
    private val floatAdapter = moshi.adapter<Float>(Float::class.java, emptySet(), "x")
    override fun fromJson(reader: JsonReader): ApiPoint {
        reader.beginObject()
        var x: Float? = null
        var y: Float? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null throws at once. For example, {"x":1.5,"y":2,"z":0} yields
                // ApiPoint(1.5f, 2f), with "z" skipped.
                0 -> x = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "x", "x",
                    reader
                )
                1 -> y = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "y", "y",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When a key is absent, as in {"x":1}, missingProperty is thrown for y after the object
        // has been closed.
        return ApiPoint(x ?: throw Util.missingProperty("x", "x", reader), y ?: throw
        Util.missingProperty("y", "y", reader))
    }

    override fun toJson(writer: JsonWriter, value: ApiPoint?) {
        // Writing a null point throws, so nullable fields need the nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("x")
        floatAdapter.toJson(writer, value.x)
        writer.name("y")
        floatAdapter.toJson(writer, value.y)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ApiPoint)"
}
