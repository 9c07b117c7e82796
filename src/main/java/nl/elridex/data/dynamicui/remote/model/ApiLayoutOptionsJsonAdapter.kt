/*
 * Converts ApiLayoutOptions to and from a JSON object with the keys "title", "items" and "value",
 * all three required and non-null. Reading walks the object once, keeps each known key's decoded
 * value, skips the rest and then builds the result. The ApiLayout entries of the list are decoded
 * by whatever adapter Moshi supplies for that element type.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiLayoutOptionsJsonAdapter(moshi: Moshi) : JsonAdapter<ApiLayoutOptions>() {
    /**
     * selectName returns indices in this order, which the when branches rely on: 0 is title, 1 is
     * items, 2 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "items", "value")

    /**
     * Shared by "title" and "value", since both are non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val listOfApiLayoutAdapter: JsonAdapter<List<ApiLayout>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiLayout::class.java),
            emptySet(),
            "items")

    override fun fromJson(reader: JsonReader): ApiLayoutOptions {
        var title: String? = null
        var items: List<ApiLayout>? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)

                1 -> items = listOfApiLayoutAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)

                // Error messages name the Kotlin property "value__" while the JSON name stays
                // "value", so both spellings appear in the text.
                2 -> value = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each of the three keys throws here if it was absent, after the object has been consumed.
        // A key given twice keeps its last value.
        return ApiLayoutOptions(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLayoutOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        // The list itself must be non-null; an empty list is written as [].
        listOfApiLayoutAdapter.toJson(writer, value.items)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiLayoutOptions").append(')')
    }
}
