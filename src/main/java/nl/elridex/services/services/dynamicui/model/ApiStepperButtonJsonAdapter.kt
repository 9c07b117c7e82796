/*
 * Converts a JSON object with required "title" and "icon" fields to and from ApiStepperButton.
 * fromJson reads fields by name into locals, skips unknown ones and builds the object only when
 * both are set. toJson writes title then icon through the same delegates.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiStepperButtonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiStepperButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "icon")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Icon decoding is left to whatever adapter the Moshi instance supplies for ApiIcon.
     */
    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ApiStepperButton {
        var result0: String? = null
        var result1: ApiIcon? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value fails at once, naming the property, rather than leaving result0
                    // null.
                    result0 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                }
                1 -> {
                    result1 = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each missing key throws here in turn, so an object lacking both reports title first.
        return ApiStepperButton(
            title = result0 ?: throw Util.missingProperty("title", "title", reader),
            icon = result1 ?: throw Util.missingProperty("icon", "icon", reader)
        )
    }

    /**
     * A null button throws, since this adapter is not null-safe itself.
     */
    override fun toJson(writer: JsonWriter, value_: ApiStepperButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("icon")
        apiIconAdapter.toJson(writer, value_.icon)
        writer.endObject()
    }

    /**
     * 38 is the exact length: 21 + 16 for the name + 1.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiStepperButton").append(')')
    }
}
