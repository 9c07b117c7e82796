/*
 * Reads and writes ApiColorOptions, a titled list of color option items plus a value string.
 * Parsing walks the object's keys once and keeps title, items and value in nullable locals. The
 * items array goes to a List<ApiColorOptionsItem> adapter from Moshi, which reads each entry with
 * the element adapter. Once the object ends, each of the three fields must have been seen, or a
 * missing-property error is thrown. Writing always emits the keys in the fixed order title, items,
 * value.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiColorOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiColorOptions>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "items",
        "value"
    )

    /**
     * Shared by title and value, since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Types.newParameterizedType builds the List<ApiColorOptionsItem> type at runtime, because a
     * class literal cannot carry the element type.
     */
    private val listOfApiColorOptionsItemAdapter: JsonAdapter<List<ApiColorOptionsItem>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                ApiColorOptionsItem::class.java
            ),
            emptySet(),
            "items"
        )

    override fun fromJson(reader: JsonReader): ApiColorOptions? {
        var title: String? = null
        var items: List<ApiColorOptionsItem>? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                // An explicit JSON null for items fails here, while an empty array yields an empty
                // list and is accepted.
                1 -> items = listOfApiColorOptionsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiColorOptions(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    /**
     * Inside this method the parameter named options shadows the options field, so only the model
     * object is used here.
     */
    override fun toJson(writer: JsonWriter, options: ApiColorOptions?) {
        if (options == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, options.title)
        writer.name("items")
        listOfApiColorOptionsItemAdapter.toJson(writer, options.items)
        writer.name("value")
        stringAdapter.toJson(writer, options.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ApiColorOptions").append(')')
    }
}
