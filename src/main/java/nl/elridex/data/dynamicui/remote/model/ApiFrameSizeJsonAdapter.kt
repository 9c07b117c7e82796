/*
 * Converts an ApiFrameSize to and from a JSON object with numeric width and height, and reads and
 * writes both through one shared Moshi Float adapter. fromJson takes the keys in any order, skips
 * other keys and requires both. toJson writes width and then height.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFrameSizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFrameSize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "width")

    override fun fromJson(reader: JsonReader): ApiFrameSize {
        // Nullable locals tell an unseen key apart from a real 0: {"width":0,"height":2} builds
        // ApiFrameSize(0.0, 2.0), while {"width":0} fails on height.
        var width: Float? = null
        var height: Float? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> width = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Consuming the closing brace before building leaves the reader positioned at whatever
        // follows this object.
        reader.endObject()
        return ApiFrameSize(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFrameSize?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        floatAdapter.toJson(writer, value.width)
        writer.name("height")
        floatAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiFrameSize)"
}
