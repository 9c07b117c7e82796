/*
 * Reads and writes ApiRadioButton as a JSON object with string members "value" and "title",
 * sharing one String adapter from Moshi. Output always has both keys in that order. Input may list
 * them in any order and may carry extra keys, which are skipped. Both members are required and
 * must not be null, or parsing throws.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ktlint", "EXPERIMENTAL_IS_NOT_ENABLED")
public class ApiRadioButtonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiRadioButton>() {
    /**
     * "value" maps to branch 0 and "title" to branch 1 in fromJson, so this order and the when
     * branches must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
                                                                   "value")

    /**
     * A null instance is refused here, so callers that need to write null must use this adapter's
     * nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value: ApiRadioButton?): Unit {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value.value)

        writer.name("title")
        stringAdapter.toJson(writer, value.title)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiRadioButton {
        var value: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The first argument "value__" names the property in the error and "value" is
                    // the JSON key, so {"value": null} fails at that key.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                                                                                        "value",
                                                                                        reader)
                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                                                                                        "title",
                                                                                        reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRadioButton(
                value = value ?: throw Util.missingProperty("value__", "value", reader),
                title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiRadioButton").append(')')
    }
}
