/*
 * Converts ApiTextOptions to and from a JSON object with Moshi. fromJson matches each key by its
 * index in the options table, reads it with a child adapter, and builds the object once the JSON
 * object has closed. title, icon and placeholder are required and non-null, while value may be
 * missing or null. toJson writes the four keys in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiTextOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiTextOptions>() {
    /**
     * The list order sets the when indexes below, from 0 for "title" to 3 for "placeholder".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "value", "icon",
        "placeholder")

    /**
     * This one adapter reads and writes both title and placeholder.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java, emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ApiTextOptions {
        var title: String? = null
        var value: String? = null
        var icon: ApiIcon? = null
        var placeholder: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                  title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                      "title", reader)
                }
                1 -> {
                  // A missing key and an explicit null both leave value as null, and neither
                  // throws.
                  value = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                  icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                }
                3 -> {
                  // If placeholder is null in the input, this throws even when title was valid.
                  placeholder = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder", "placeholder", reader)
                }
                -1 -> {
                  // Unknown name, skip it.
                  reader.skipName()
                  // Skipping both the name and the value keeps the reader in step with the next
                  // key.
                  reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For example, input that has only "title" and "icon" reaches here with placeholder still
        // null and throws missingProperty for "placeholder".
        return ApiTextOptions(
              title = title ?: throw Util.missingProperty("title", "title", reader),
              value = value,
              icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
              placeholder = placeholder ?: throw
            Util.missingProperty("placeholder", "placeholder", reader),
            )
    }

    /**
     * The parameter named options hides the options table field, so every use below refers to the
     * object being written.
     */
    override fun toJson(writer: JsonWriter, options: ApiTextOptions?) {
        if (options == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, options.title)
        writer.name("value")
        // The name is written even when value is null.
        nullableStringAdapter.toJson(writer, options.value)
        writer.name("icon")
        apiIconAdapter.toJson(writer, options.icon)
        writer.name("placeholder")
        stringAdapter.toJson(writer, options.placeholder)
        writer.endObject()
    }

    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiTextOptions")
        append(')')
    }
}
