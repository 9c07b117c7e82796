/*
 * Handles the text variant of copy content, mapping a JSON object with a required string "text"
 * key to ApiTextCopyContent and back. Reading makes one pass over the keys and keeps the text in a
 * nullable local. Other keys are skipped, including a "type" label that is still present in the
 * object when the polymorphic adapter hands it over. Writing emits only the "text" key.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiCopyContent_ApiTextCopyContentJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCopyContent.ApiTextCopyContent>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "text"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    override fun fromJson(reader: JsonReader): ApiCopyContent.ApiTextCopyContent? {
        var text: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty string is accepted as text; only an absent or null "text" fails.
        return ApiCopyContent.ApiTextCopyContent(
                text = text ?: throw Util.missingProperty("text", "text", reader)
        )
    }

    override fun toJson(writer: JsonWriter, content: ApiCopyContent.ApiTextCopyContent?) {
        if (content == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, content.text)
        writer.endObject()
    }

    override fun toString(): String = buildString(55) {
        append("GeneratedJsonAdapter(").append("ApiCopyContent.ApiTextCopyContent").append(')')
    }
}
