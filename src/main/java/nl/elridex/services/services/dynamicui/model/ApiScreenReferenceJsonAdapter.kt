/*
 * Converts ApiScreenReference to and from a two-field JSON object, using one String adapter for
 * both fields. fromJson accepts the keys in any order, skips unknown names, and requires both url
 * and title as non-null strings. toJson writes url and then title.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
public class ApiScreenReferenceJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiScreenReference>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

    /**
     * This adapter is reused for title too, because both fields have the non-null type String.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "url")

    public override fun fromJson(reader: JsonReader): ApiScreenReference {
        var url: String? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is rejected here with unexpectedNull. A key that is
                    // absent is reported separately after the loop.
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)

                }
                1 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)

                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in order, so if both keys are missing the error names url.
        return ApiScreenReference(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader)
        )
    }

    /**
     * A null value throws instead of writing JSON null, so nullable uses need the nullSafe
     * wrapper.
     */
    public override fun toJson(writer: JsonWriter, `value`: ApiScreenReference?) {
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        stringAdapter.toJson(writer, `value`.url)
        writer.name("title")
        stringAdapter.toJson(writer, `value`.title)
        writer.endObject()
    }

    public override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ApiScreenReference").append(')')
    }
}
