/*
 * Converts ApiTimeframe to and from a JSON object with Moshi. fromJson reads names in any order,
 * matches them against options by index, skips unknown ones and builds the result only after
 * endObject, when position and span must both have been read. toJson writes image, position and
 * span in that order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiTimeframeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTimeframe>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image",
        "position",
        "span",
    )

    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> =
        moshi.adapter(ApiImage::class.java, emptySet(), "image")

    /**
     * One adapter serves both position and span, since both are primitive doubles.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType,
        emptySet(),
        "position",
    )

    override fun fromJson(reader: JsonReader): ApiTimeframe {
        reader.beginObject()
        // A key seen twice keeps its last value, because each branch simply overwrites its local.
        var image: ApiImage? = null
        var position: Double? = null
        var span: Double? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> image = nullableApiImageAdapter.fromJson(reader)
                1 -> {
                    position = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "position",
                        "position",
                        reader,
                    )
                }

                2 -> span = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "span",
                    "span",
                    reader,
                )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // image is always passed explicitly, so the constructor default is not used here; a
        // missing image and a null image both give null.
        return ApiTimeframe(
            image = image,
            position = position ?: throw Util.missingProperty("position", "position", reader),
            span = span ?: throw Util.missingProperty("span", "span", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTimeframe?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("image")
        nullableApiImageAdapter.toJson(writer, value_.image)
        writer.name("position")
        doubleAdapter.toJson(writer, value_.position)
        writer.name("span")
        doubleAdapter.toJson(writer, value_.span)
        writer.endObject()
    }

    /**
     * Capacity 34 equals the 21-character prefix, the 12 characters of ApiTimeframe and the
     * closing parenthesis.
     */
    override fun toString(): String = StringBuilder(34)
        .append("GeneratedJsonAdapter(").append("ApiTimeframe").append(')')
        .toString()
}
