/*
 * Reads and writes ApiFrameOptions as a JSON object with three required fields: the strings
 * "title" and "value", and "items", a list of ApiFrameOptionsItem. fromJson collects the fields in
 * any key order and builds the result only once the object has closed. toJson writes title, items
 * and value in that order. A null field, or any missing one, aborts parsing with an exception
 * rather than yielding a partial object.
 */
package nl.elridex.services.services.dynamicui.model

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
     * One string adapter serves both "title" and "value", because both are plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * The parameterized List type keeps the element type, so Moshi decodes each entry as an
     * ApiFrameOptionsItem rather than as a raw map.
     */
    private val listOfApiFrameOptionsItemAdapter: JsonAdapter<List<ApiFrameOptionsItem>> = moshi.adapter<List<ApiFrameOptionsItem>>(Types.newParameterizedType(List::class.java, ApiFrameOptionsItem::class.java), emptySet(), "items")

    override fun fromJson(reader: JsonReader): ApiFrameOptions {
        var title: String? = null
        var items: List<ApiFrameOptionsItem>? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices follow the order given in options. For
            // {"title":"t","items":[],"value":"v","x":0}, "x" gets -1 and is skipped.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> items = listOfApiFrameOptionsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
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

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiFrameOptions").append(')')
    }
}
