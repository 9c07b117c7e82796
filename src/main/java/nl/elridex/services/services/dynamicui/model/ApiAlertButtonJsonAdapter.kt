/*
 * Converts ApiAlertButton to and from a JSON object with the keys title and action, using Moshi.
 * The String and ApiAction adapters are obtained from the Moshi instance at construction. fromJson
 * matches each name against options by index and hands the value to the matching adapter. toJson
 * writes both keys back in a fixed order.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiAlertButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiAlertButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "action")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val nullableApiActionAdapter: JsonAdapter<ApiAction?> = moshi.adapter(ApiAction::class.java, emptySet(), "action")

    /**
     * Title is required: an explicit JSON null fails at once, and an absent key fails after the
     * object ends. A repeated key keeps its last value, and action stays null when it is absent or
     * null.
     */
    override fun fromJson(reader: JsonReader): ApiAlertButton {
        var title: String? = null
        var action: ApiAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    title =
                        stringAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> action = nullableApiActionAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiAlertButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            action = action,
        )
    }

    /**
     * Null is refused here, so callers that write nullable buttons wrap this adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: ApiAlertButton?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("action")
        nullableApiActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiAlertButton)"
}
