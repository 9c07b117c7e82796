/*
 * Decodes and encodes ApiScreenReference as a JSON object with string fields url and title.
 * fromJson matches names against a prebuilt options table, skips unknown keys, and rejects a null
 * or absent field. toJson writes both fields in fixed order.
 */
package nl.elridex.data.dynamicui.remote.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiScreenReferenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiScreenReference>() {
    /**
     * Index order here drives the when branches below: 0 is url, 1 is title.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

    override fun toString(): String = buildString(40) { append("GeneratedJsonAdapter(ApiScreenReference)") }

    override fun fromJson(reader: JsonReader): ApiScreenReference {
        var url: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails at once here, before the object is finished.
                0 -> url = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)
                1 -> title = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("title", "title", reader)
                -1 -> {
                    // Unknown keys such as {"id":5} are consumed and ignored, so extra fields do
                    // not break decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field never seen stays null and throws missingProperty, so {"url":"a"} fails on title.
        return ApiScreenReference(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiScreenReference?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
