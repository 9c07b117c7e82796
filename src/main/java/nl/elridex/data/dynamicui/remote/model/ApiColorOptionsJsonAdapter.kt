/*
 * Converts ApiColorOptions, a title, a list of color items and a value, to and from JSON with
 * Moshi. Parsing collects the three fields into nullable locals as their keys appear and ignores
 * unknown keys. It throws if any field was null, or is still absent once the object closes.
 * Writing emits title, items and value in that order and passes the list to a Moshi list adapter.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ApiColorOptionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiColorOptions>() {

    private val options = JsonReader.Options.of("title", "items", "value")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "title")
    /**
     * MutableList in the parameterized type maps to java.util.List, so Moshi builds a list adapter
     * that reads each element with its ApiColorOptionsItem adapter; an empty JSON array gives an
     * empty list.
     */
    private val listOfApiColorOptionsItemAdapter =
        moshi.adapter<List<ApiColorOptionsItem>>(Types.newParameterizedType(MutableList::class.java, ApiColorOptionsItem::class.java), emptySet(), "items")

    /**
     * Inside reader.run the last expression, the constructor call, becomes the return value.
     */
    override fun fromJson(reader: JsonReader) = reader.run {
        beginObject()

        var title: String? = null
        var items: List<ApiColorOptionsItem>? = null
        var value: String? = null

        while (hasNext()) {
            when (selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> items = listOfApiColorOptionsItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items", reader)
                2 -> value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                    skipName()
                    skipValue()
                }
            }
        }

        endObject()

        if (title == null) throw Util.missingProperty("title", "title", reader)
        if (items == null) throw Util.missingProperty("items", "items", reader)
        if (value == null) throw Util.missingProperty("value__", "value", reader)

        ApiColorOptions(title, items, value)
    }

    override fun toJson(writer: JsonWriter, colorOptions: ApiColorOptions?) {
        writer.run {
            if (colorOptions == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

            beginObject()
            name("title")
            stringAdapter.toJson(writer, colorOptions.title)
            name("items")
            listOfApiColorOptionsItemAdapter.toJson(writer, colorOptions.items)
            name("value")
            stringAdapter.toJson(writer, colorOptions.value)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ApiColorOptions)"
}
