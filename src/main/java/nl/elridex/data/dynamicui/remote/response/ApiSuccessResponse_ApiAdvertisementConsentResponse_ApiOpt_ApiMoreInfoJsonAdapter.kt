/*
 * Maps the more-info JSON object to ApiMoreInfo and back, with the same read and write flow as the
 * button adapter. fromJson reads the whole object, unknown members included, before it checks that
 * title and url were both present. A missing key is therefore reported only after the reader has
 * passed the closing brace. toJson writes both names in a fixed order.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes the more-info link as an object with required, non-null "title" and "url"
 * strings. Any other property is skipped.
 */
class ApiSuccessResponse_ApiAdvertisementConsentResponse_ApiOpt_ApiMoreInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiMoreInfo>() {

    /**
     * Index 0 is "title" and index 1 is "url". The when branches below must follow this order.
     */
    private val options = JsonReader.Options.of("title", "url")

    /**
     * One String adapter is shared by both fields.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "title"
    )

    /**
     * Returns a complete ApiMoreInfo or throws. For example, {"title":"T"} is read to its end and
     * then fails because url was never set.
     */
    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiMoreInfo {
        var title: String? = null
        var url: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options give -1 and are left for the skip branch, which consumes each
            // such name together with its value.
            when (reader.selectName(options)) {
                // An explicit null throws at once. If a key repeats, its last value is kept.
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
        // Absent keys are reported here, title first. An object with neither field fails on
        // "title".
        return ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiMoreInfo(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            url = url ?: throw Util.missingProperty("url", "url", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiMoreInfo?) {
        // Null values are rejected. Wrap with nullSafe() to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Nothing checks for empty text: a title of "" is written as "" and reads back as a
        // present value, not as a missing one.
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("url")
        stringAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiAdvertisementConsentResponse.ApiOpt.ApiMoreInfo)"
}
