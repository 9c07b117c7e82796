/*
 * Converts ApiThumbnail to and from a JSON object with Moshi. fromJson matches "size" and
 * "inputId" by index, delegates each value to a child adapter and builds the result after the
 * object closes. Both fields are required, and unknown keys are skipped. toJson writes both keys
 * in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiThumbnailJsonAdapter(moshi: Moshi) : JsonAdapter<ApiThumbnail>() {

    /**
     * Index 0 is "size" and index 1 is "inputId", which must line up with the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "inputId")

    private val apiFrameSizeAdapter: JsonAdapter<ApiFrameSize> =
        moshi.adapter(ApiFrameSize::class.java, emptySet(), "size")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "inputId")

    override fun fromJson(reader: JsonReader): ApiThumbnail {
        var size: ApiFrameSize? = null
        var inputId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null fails here, while an absent key fails later when the result
                    // is built.
                    size = apiFrameSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size", "size", reader)
                }
                1 -> {
                    inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId", "inputId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown key and its value are discarded together.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, {"size": ...} with no inputId throws missingProperty for "inputId" here.
        return ApiThumbnail(
            size = size ?: throw Util.missingProperty("size", "size", reader),
            inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader)
        )
    }

    /**
     * Null input throws, and nullable values need a nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, thumbnail: ApiThumbnail?) {
        if (thumbnail == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("size")
        apiFrameSizeAdapter.toJson(writer, thumbnail.size)
        writer.name("inputId")
        stringAdapter.toJson(writer, thumbnail.inputId)
        writer.endObject()
    }

    public override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiThumbnail")
        append(')')
    }
}
