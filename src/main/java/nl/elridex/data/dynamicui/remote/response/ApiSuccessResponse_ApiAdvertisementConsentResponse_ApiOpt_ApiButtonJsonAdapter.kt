/*
 * Converts between the consent API's button JSON and ApiButton. fromJson walks the object once,
 * keeps each recognised string in a local, and checks that both were seen only after endObject,
 * just before it builds the result. toJson always writes title and then url, so its output reads
 * back through fromJson unchanged. The Moshi passed in supplies only the String adapter.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the accept button as an object with required, non-null "title" and "url"
 * strings. Extra properties are ignored.
 */
class ApiSuccessResponse_ApiAdvertisementConsentResponse_ApiOpt_ApiButtonJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiButton>() {

    /**
     * Index 0 is "title" and index 1 is "url". The when branches below depend on this order.
     */
    private val options = JsonReader.Options.of("title", "url")

    /**
     * A single String adapter serves both fields.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Either returns a button with both strings set or throws; it never returns a partly filled
     * object.
     */
    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiButton {
        var title: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the name's index in options, or -1 for any other name, which it
            // leaves unread. If a key appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A JSON null throws immediately. A missing key is only detected after the object
                // ends.
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Title is checked before url, so when both are absent the error names "title".
        return ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiButton(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiButton?) {
        // Null values are rejected. Wrap with nullSafe() to write null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // With title "A" and url "B" the output is {"title":"A","url":"B"}, written through the
        // same String adapter that reads them.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiButton)"
}
