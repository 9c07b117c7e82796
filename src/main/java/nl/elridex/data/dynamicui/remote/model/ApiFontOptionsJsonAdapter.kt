/*
 * Converts ApiFontOptions to and from a JSON object with the required keys title, items and value.
 * Items are decoded element by element through the List<ApiFontOptionsItem> adapter built in the
 * constructor, which passes each entry to the item adapter that Moshi resolves. Unknown keys are
 * skipped, and explicit nulls or missing keys throw.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ApiFontOptionsJsonAdapter: JsonAdapter<ApiFontOptions> {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>
    /**
     * Built from a parameterized List type so that Moshi can resolve the element type, which a
     * plain List class would not carry.
     */
    private val listOfApiFontOptionsItemAdapter: JsonAdapter<List<ApiFontOptionsItem>>

    public constructor(moshi: Moshi) {
        val options = JsonReader.Options.of("title", "items", "value")
        // The index order title 0, items 1, value 2 is what the when branches in fromJson rely on.
        this.options = options
        val adapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "title")
        // One String adapter serves both title and value, since both are non-null strings.
        this.stringAdapter = adapter
        val type = Types.newParameterizedType(
            List::class.java,
            ApiFontOptionsItem::class.java
        )
        val adapter2 = moshi.adapter<List<ApiFontOptionsItem>>(type, emptySet<Annotation>(), "items")
        this.listOfApiFontOptionsItemAdapter = adapter2
    }

    override fun fromJson(reader: JsonReader): ApiFontOptions {
        reader.beginObject()
        var title: String? = null
        var items: List<ApiFontOptionsItem>? = null
        var value: String? = null
        // A repeated key overwrites the earlier value, so with two title entries the last one is
        // kept.
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                    title = fromJson
                    if (fromJson == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    val fromJson2 = listOfApiFontOptionsItemAdapter.fromJson(reader)
                    items = fromJson2
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                2 -> {
                    val fromJson3 = stringAdapter.fromJson(reader)
                    value = fromJson3
                    if (fromJson3 == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                }
            }
        }
        reader.endObject()
        // For an empty object the first check fails, naming title; a payload with title and items
        // but no value reaches the final throw.
        if (title == null) {
            throw Util.missingProperty("title", "title", reader)
        }
        if (items == null) {
            throw Util.missingProperty("items", "items", reader)
        }
        if (value != null) {
            return ApiFontOptions(title, items, value)
        }
        throw Util.missingProperty("value__", "value", reader)
    }

    /**
     * Writes the three keys in options order; title and value go through the same shared String
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: ApiFontOptions?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("items")
        listOfApiFontOptionsItemAdapter.toJson(writer, value.items)
        writer.name("value")
        stringAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString(): String {
        // 36 = 21 for GeneratedJsonAdapter(, 14 for ApiFontOptions and 1 for the closing
        // parenthesis.
        val sb = StringBuilder(36)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ApiFontOptions")
        sb.append(')')
        val string = sb.toString()
        return string
    }
}
