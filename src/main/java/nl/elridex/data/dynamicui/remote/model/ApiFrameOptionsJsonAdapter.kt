/*
 * Converts an ApiFrameOptions to and from a JSON object holding title, items and value. Both
 * strings share one string adapter. Items go through a List adapter from Moshi, which reads each
 * array entry as an ApiFrameOptionsItem. fromJson requires all three keys with non-null values and
 * skips unknown ones. toJson writes title, items and value in that order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiFrameOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiFrameOptions>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "value")

    /**
     * This one string adapter serves both title and value, since both are plain required strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The parameterized type keeps the element class, so Moshi can choose the item adapter for
     * every array entry.
     */
    private val listOfApiFrameOptionsItemAdapter: JsonAdapter<List<ApiFrameOptionsItem>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, ApiFrameOptionsItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ApiFrameOptions {
        var title: String? = null
        var items: List<ApiFrameOptionsItem>? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An empty array is accepted and gives an empty list, so only null or an absent
                // key fails.
                1 -> items = listOfApiFrameOptionsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiFrameOptions(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiFrameOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfApiFrameOptionsItemAdapter.toJson(writer, value.items)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiFrameOptions)"
}
