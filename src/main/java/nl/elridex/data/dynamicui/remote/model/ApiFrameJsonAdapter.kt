/*
 * Converts an ApiFrame to and from a JSON object with origin and size fields, and passes each
 * field to the adapter Moshi supplies for its type. fromJson collects both fields in any key
 * order, skips unknown keys and builds the frame only after the closing brace. toJson always
 * writes origin first, then size.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFrameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFrame>() {
    /**
     * The position of each name in this list is the branch number matched in fromJson, so
     * reordering the list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("origin", "size")

    private val apiPointAdapter: JsonAdapter<ApiPoint> = moshi.adapter(ApiPoint::class.java, emptySet(), "origin")

    private val apiFrameSizeAdapter: JsonAdapter<ApiFrameSize> = moshi.adapter(ApiFrameSize::class.java, emptySet(),
        "size")

    override fun fromJson(reader: JsonReader): ApiFrame {
        var origin: ApiPoint? = null
        var size: ApiFrameSize? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> origin = apiPointAdapter.fromJson(reader) ?: throw Util.unexpectedNull("origin", "origin", reader)
                1 -> size = apiFrameSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                -1 -> {
                    // selectName leaves an unmatched name unread, so both the name and its value
                    // must be skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiFrame(
            origin = origin ?: throw Util.missingProperty("origin", "origin", reader),
            size = size ?: throw Util.missingProperty("size", "size", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFrame?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("origin")
        apiPointAdapter.toJson(writer, value.origin)
        writer.name("size")
        apiFrameSizeAdapter.toJson(writer, value.size)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiFrame)"
}
