/*
 * Converts ImageStateAspectRatio to and from a JSON object with integer width and height through
 * Moshi's streaming reader and writer. One Int adapter serves both fields. Reading is strict: a
 * null or absent field throws, while unknown names are skipped.
 */
package nl.elridex.features.utils

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ImageStateAspectRatioJsonAdapter(moshi: Moshi) : JsonAdapter<ImageStateAspectRatio>() {
    /**
     * The name order sets what selectName returns: 0 for width, 1 for height, -1 for any other
     * name.
     */
    private val options =
        JsonReader.Options.of("width", "height")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "width"
    )

    override fun fromJson(reader: JsonReader): ImageStateAspectRatio {
        var width: Int? = null
        var height: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here; a field that never appears is caught after
                // endObject instead.
                0 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "width", "width", reader)
                1 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "height", "height", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ImageStateAspectRatio(
            width = width ?: throw Util.missingProperty("width", "width", reader),
            height = height ?: throw Util.missingProperty("height", "height", reader))
    }

    override fun toJson(writer: JsonWriter, value: ImageStateAspectRatio?) {
        if (value == null) {
            // Null values are refused; wrapping with nullSafe lets them be written as JSON null.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("height")
        intAdapter.toJson(writer, value.height)
        writer.endObject()
    }

    /**
     * The capacity 43 equals the output length: 21 characters of prefix, 21 of type name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("ImageStateAspectRatio")
        append(')')
    }
}
