/*
 * Converts a button, made of a "title" and a "url" string, to and from JSON. fromJson reads both
 * through one String adapter and skips unknown names. It throws when either key is missing or
 * null, because neither field has a default. toJson writes title and then url.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ApiSuccessResponse_ApiMyMailConsentResponse_ApiOpt_ApiButtonJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton>() {
    /**
     * "title" maps to case 0 and "url" to case 1; any other name gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

    /**
     * The "title" argument only labels the adapter; the same adapter reads and writes url too.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    public override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton {
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null fails here with unexpectedNull, while an absent key fails later
                    // with missingProperty.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                }
                1 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"OK"} reaches this point with url still null and throws
        // missingProperty for "url".
        return ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton?) {
        // Null values are refused; wrap the adapter in nullSafe() to write null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    public override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiMyMailConsentResponse.ApiOpt.ApiButton)"
}
