/*
 * Converts ApiTextOptions to and from a JSON object with the keys title, value, icon and
 * placeholder. fromJson collects each key into a nullable local, skipping unknown keys, and builds
 * the object only after endObject, so required keys may come in any order. title, icon and
 * placeholder must be present and non-null; value may be absent or null. toJson writes all four
 * keys in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiTextOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiTextOptions>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches below
     * must keep the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
            "value",
            "icon",
            "placeholder")

    /**
     * One non-null String adapter serves both title and placeholder; the "title" argument is used
     * only for the adapter lookup.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
    "title")

    /**
     * Unlike stringAdapter, this one passes a JSON null through as null instead of throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
    emptySet(), "value")

    private val apiIconAdapter: JsonAdapter<ApiIcon> = moshi.adapter(ApiIcon::class.java,
    emptySet(), "icon")

    override fun fromJson(reader: JsonReader): ApiTextOptions {
        var title: String? = null
        var value: String? = null
        var icon: ApiIcon? = null
        var placeholder: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                // Both an explicit null and a missing "value" key leave value as null, so the two
                // cases cannot be told apart afterwards.
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> icon = apiIconAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon",
                        "icon", reader)
                3 -> placeholder =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("placeholder",
                                "placeholder", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required local is checked only now; for example, {"title":"A","icon":{...}} without
        // "placeholder" fails here as a missing property.
        return ApiTextOptions(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            value = value,
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            placeholder = placeholder ?: throw Util.missingProperty("placeholder", "placeholder",
                    reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiTextOptions?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("value")
        // value is passed even when null; whether the key is then emitted follows the writer's
        // null setting.
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("icon")
        apiIconAdapter.toJson(writer, value_.icon)
        writer.name("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ApiTextOptions").append(')')
    }
}
