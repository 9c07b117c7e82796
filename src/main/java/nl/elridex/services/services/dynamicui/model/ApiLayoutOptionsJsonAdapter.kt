/*
 * Converts ApiLayoutOptions to and from a JSON object with three required keys: title, items and
 * value. fromJson reads the keys in any order into local variables by matching them against the
 * option table. After the object is closed, it builds the result and throws if a key held null or
 * never appeared. toJson always writes the three keys in a fixed order. One string adapter serves
 * both title and value, and a list adapter handles items.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class ApiLayoutOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiLayoutOptions>() {
    /**
     * selectName returns a position in this table (0 title, 1 items, 2 value), so the branches in
     * fromJson depend on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "items",
        "value",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    private val listOfApiLayoutAdapter: JsonAdapter<List<ApiLayout>> = moshi.adapter(
        Types.newParameterizedType(
            MutableList::class.java,
            ApiLayout::class.java,
        ),
        emptySet(),
        "items",
    )

    override fun fromJson(reader: JsonReader): ApiLayoutOptions {
        var title: String? = null
        var items: List<ApiLayout>? = null
        var value_: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one. An explicit JSON
            // null throws at once instead of waiting for the missing-property check.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> items = listOfApiLayoutAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> value_ = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys return -1 and are skipped along with their values, so extra
                    // fields in the payload do not fail parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked only after endObject, so a missing key is reported once the whole
        // object has been consumed.
        return ApiLayoutOptions(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            items = items ?: throw Util.missingProperty("items", "items", reader),
            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLayoutOptions?) {
        if (value == null) {
            // A null value throws; a caller that must write null has to use the nullSafe wrapper
            // instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfApiLayoutAdapter.toJson(writer, value.items)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ApiLayoutOptions").append(')')
    }
}
