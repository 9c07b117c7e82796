/*
 * Converts ApiImageSize to and from a JSON object with the integer keys width and height, both
 * read through one Int adapter. fromJson collects the two values, skipping unknown keys, and
 * builds the object only after the closing brace. toJson writes both keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class ApiImageSizeJsonAdapter(moshi: Moshi) : JsonAdapter<ApiImageSize>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("width", "height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ApiImageSize" + ")"

    override fun fromJson(reader: JsonReader): ApiImageSize {
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        // The index from selectName follows the options order: 0 is width, 1 is height, and -1 is
        // any other key, whose name and value are both skipped.
        while (reader.hasNext()) when (reader.selectName(options)) {
            0 -> width = intAdapter.fromJson(
                reader
            ) ?: throw unexpectedNull("width", "width", reader)

            1 -> height = intAdapter.fromJson(
                reader
            ) ?: throw unexpectedNull("height", "height", reader)

            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // A key that never appeared throws missingProperty here, whereas an explicit null already
        // threw unexpectedNull inside the loop.
        return ApiImageSize(
            width = width ?: throw missingProperty("width", "width", reader),
            height = height ?: throw missingProperty("height", "height", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiImageSize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }
}
