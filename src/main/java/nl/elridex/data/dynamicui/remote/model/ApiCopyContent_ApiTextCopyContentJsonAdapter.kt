/*
 * Reads and writes the text variant of ApiCopyContent as a JSON object with a text key, via Moshi.
 * Parsing skips unknown keys, including the "type" label read by the polymorphic adapter. It
 * throws if text is null or missing. Writing emits only the text key.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiCopyContent_ApiTextCopyContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCopyContent.ApiTextCopyContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ApiCopyContent.ApiTextCopyContent {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null throws here, for example {"text":null}, whereas {} gets through the
                // loop and fails at the missing-property check.
                0 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        if (text == null) throw Util.missingProperty("text", "text", reader)

        return ApiCopyContent.ApiTextCopyContent(text)
    }

    override fun toJson(writer: JsonWriter, value_: ApiCopyContent.ApiTextCopyContent?) {
        writer.run {
            if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

            beginObject()
            name("text")
            stringAdapter.toJson(writer, value_.text)
            endObject()
        }
    }

    override fun toString() = "GeneratedJsonAdapter(ApiCopyContent.ApiTextCopyContent)"
}
