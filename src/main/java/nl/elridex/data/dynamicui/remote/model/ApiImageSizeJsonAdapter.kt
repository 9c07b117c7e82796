/*
 * Parses and writes ApiImageSize as a JSON object with the required integer keys "width" and
 * "height". A single Int adapter reads and writes both values. The keys may appear in any order,
 * and unknown keys are skipped. A null value or a missing key throws.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiImageSizeJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiImageSize>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "width")

    override fun fromJson(reader: JsonReader): ApiImageSize {
        var width: Int? = null
        var height: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A repeated width or height key replaces the earlier value.
                0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // There is no range check, so zero or negative sizes pass through unchanged.
        return ApiImageSize(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader)
        )
    }


    override fun toJson(writer: JsonWriter, value_: ApiImageSize?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        // Width is always written before height, whatever order the input used.
        intAdapter.toJson(writer, value_.width)
        writer.name("height")
        intAdapter.toJson(writer, value_.height)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiImageSize)"
}
