/*
 * Converts ApiThumbnail to and from a JSON object of the form {"size": ..., "inputId": "..."}. The
 * size value is delegated to the ApiFrameSize adapter from Moshi and inputId to its String
 * adapter. Keys may come in any order and unknown ones are skipped; both keys are required and
 * non-null, and the object is built only after the whole JSON object has been consumed.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiThumbnailJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiThumbnail>() {
    /**
     * The order matters: "size" maps to index 0 and "inputId" to index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("size", "inputId")

    private val apiFrameSizeAdapter: JsonAdapter<ApiFrameSize> = moshi.adapter(ApiFrameSize::class.java,
    emptySet(), "size")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "inputId")

    override fun fromJson(reader: JsonReader): ApiThumbnail {
        var size: ApiFrameSize? = null
        var inputId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once; a repeated key simply overwrites the
                // value read earlier.
                0 -> size = apiFrameSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                1 -> inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
                        "inputId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point with a null local means that key was absent, which fails as a
        // missing property naming the key.
        return ApiThumbnail(
            size = size ?: throw Util.missingProperty("size", "size", reader),
            inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, thumbnail: ApiThumbnail?) {
        // A null thumbnail is rejected; use nullSafe() on this adapter to write JSON null instead.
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

    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("ApiThumbnail").append(')')
    }
}
