/*
 * Converts ApiFrameSize to and from a JSON object with required numeric "width" and "height", both
 * handled by one Float adapter. fromJson gathers the two values in any key order and skips unknown
 * keys. It fails if either value is null or absent. toJson writes width, then height.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFrameSizeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFrameSize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.java, emptySet(), "width")

    override fun fromJson(reader: JsonReader): ApiFrameSize {
        // Nullable locals let the loop tell a missing key apart from a real 0.0.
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
        reader.endObject()
        return ApiFrameSize(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFrameSize?) {
        // A null ApiFrameSize cannot be written here. Callers that need null output must use the
        // nullSafe wrapper named in the message.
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

    /**
     * A capacity of 34 fits the text exactly: 21 characters of prefix, 12 for the class name and 1
     * for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiFrameSize").append(')')
    }
}
