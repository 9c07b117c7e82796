/*
 * Converts ApiCardTextRenderingConfiguration to and from JSON with Moshi, passing each field to a
 * per-type adapter that is built once from the Moshi instance. Reading matches each key against a
 * fixed options table by index and collects values into nullable locals, then builds the object,
 * so a missing or null required field fails with an error that names it. Writing emits the seven
 * fields in a fixed order through the same adapters.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCardTextRenderingConfigurationJsonAdapter(
        moshi: Moshi
) : JsonAdapter<ApiCardTextRenderingConfiguration>() {
    /**
     * The position of each name here is the index that selectName returns, so the when branches in
     * fromJson rely on this order; reordering one without the other would put values into the
     * wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inputId", "size", "textFrame",
            "fontSizeMin", "fontSizeMax", "backgroundColor", "backgroundImage")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "inputId")
    private val apiFrameSizeAdapter: JsonAdapter<ApiFrameSize> = moshi.adapter(ApiFrameSize::class.java,
            emptySet(), "size")
    private val apiFrameAdapter: JsonAdapter<ApiFrame> = moshi.adapter(ApiFrame::class.java,
            emptySet(), "textFrame")
    /**
     * One Int adapter serves both fontSizeMin and fontSizeMax.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "fontSizeMin")
    /**
     * Used only for the two optional fields, whose JSON null is stored as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "backgroundColor")
    private val nullableApiImageAdapter: JsonAdapter<ApiImage?> = moshi.adapter(ApiImage::class.java,
            emptySet(), "backgroundImage")

    override fun fromJson(reader: JsonReader): ApiCardTextRenderingConfiguration {
        reader.beginObject()
        // Each local starts null, so after the loop a null means the key never appeared; a key
        // repeated in the input simply overwrites the earlier value.
        var inputId: String? = null
        var size: ApiFrameSize? = null
        var textFrame: ApiFrame? = null
        var fontSizeMin: Int? = null
        var fontSizeMax: Int? = null
        var backgroundColor: String? = null
        var backgroundImage: ApiImage? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required field that is present but set to JSON null fails here at once, with
                // unexpectedNull rather than the missingProperty error used after the loop.
                0 -> inputId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputId",
                        "inputId", reader)
                1 -> size = apiFrameSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("size",
                        "size", reader)
                2 -> textFrame = apiFrameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textFrame",
                        "textFrame", reader)
                3 -> fontSizeMin = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSizeMin",
                        "fontSizeMin", reader)
                4 -> fontSizeMax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSizeMax",
                        "fontSizeMax", reader)
                // For backgroundColor and backgroundImage, an explicit null and an absent key both
                // end up as null.
                5 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                6 -> backgroundImage = nullableApiImageAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the name and its whole value, nested content included, lets
                    // unrecognised keys pass without breaking the parse.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required local still null here was absent from the object and is reported through
        // missingProperty; the optional ones are passed through unchanged.
        return ApiCardTextRenderingConfiguration(
                inputId = inputId ?: throw Util.missingProperty("inputId", "inputId", reader),
                size = size ?: throw Util.missingProperty("size", "size", reader),
                textFrame = textFrame ?: throw Util.missingProperty("textFrame", "textFrame", reader),
                fontSizeMin = fontSizeMin ?: throw Util.missingProperty("fontSizeMin", "fontSizeMin",
                        reader),
                fontSizeMax = fontSizeMax ?: throw Util.missingProperty("fontSizeMax", "fontSizeMax",
                        reader),
                backgroundColor = backgroundColor,
                backgroundImage = backgroundImage
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCardTextRenderingConfiguration?) {
        // A null top-level value is rejected outright instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputId")
        stringAdapter.toJson(writer, value_.inputId)
        writer.name("size")
        apiFrameSizeAdapter.toJson(writer, value_.size)
        writer.name("textFrame")
        apiFrameAdapter.toJson(writer, value_.textFrame)
        writer.name("fontSizeMin")
        intAdapter.toJson(writer, value_.fontSizeMin)
        writer.name("fontSizeMax")
        intAdapter.toJson(writer, value_.fontSizeMax)
        // Keys are written in the same order as the options table, with nullable adapters for the
        // two optional fields.
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("backgroundImage")
        nullableApiImageAdapter.toJson(writer, value_.backgroundImage)
        writer.endObject()
    }

    override fun toString(): String {
        // The 55 passed to buildString is only the starting capacity of the builder; the text is
        // fixed and names the adapter in debug output.
        return buildString(55) {
            append("GeneratedJsonAdapter(")
            append("ApiCardTextRenderingConfiguration")
            append(')')
        }
    }
}
