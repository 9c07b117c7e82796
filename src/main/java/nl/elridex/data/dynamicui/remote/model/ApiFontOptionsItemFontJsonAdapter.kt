/*
 * Reads and writes ApiFontOptionsItemFont as a JSON object whose only recognised key is url, which
 * must be present and non-null; other keys are skipped.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiFontOptionsItemFontJsonAdapter: JsonAdapter<ApiFontOptionsItemFont> {
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    public constructor(moshi: Moshi) {
        val options = JsonReader.Options.of("url")
        this.options = options
        val adapter = moshi.adapter<String>(String::class.java, emptySet<Annotation>(), "url")
        this.stringAdapter = adapter
    }

    /**
     * An explicit null for url fails at once, while a missing url fails only after the whole
     * object is consumed; if url appears twice, the later value wins.
     */
    override fun fromJson(reader: JsonReader): ApiFontOptionsItemFont {
        reader.beginObject()
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val fromJson = stringAdapter.fromJson(reader)
                    url = fromJson
                    if (fromJson == null) {
                        throw Util.unexpectedNull("url", "url", reader)
                    }
                }
            }
        }
        reader.endObject()
        if (url != null) {
            return ApiFontOptionsItemFont(url)
        }
        throw Util.missingProperty("url", "url", reader)
    }

    /**
     * Emits exactly one key. The null check comes first because this adapter does not accept null
     * on its own.
     */
    override fun toJson(writer: JsonWriter, value: ApiFontOptionsItemFont?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the length of the produced text: 21 for the prefix, 22 for the type name and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(44)
        sb.append("GeneratedJsonAdapter(")
        sb.append("ApiFontOptionsItemFont")
        sb.append(')')
        val string = sb.toString()
        return string
    }
}
