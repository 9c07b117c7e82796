/*
 * Converts between an ApiSuccessResponse.ApiSubmitResponse and a JSON object of the form
 * {"action": {...}}. The nested value is parsed and written by the ApiAction adapter obtained from
 * Moshi. Unknown keys are skipped, and "action" is required and may not be null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiSuccessResponse_ApiSubmitResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSuccessResponse.ApiSubmitResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
    emptySet(), "action")

    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiSubmitResponse {
        var action: ApiAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Index 0 is "action", the only name in options; every other key yields -1, and a
            // repeated "action" key keeps its last value.
            when (reader.selectName(options)) {
                0 -> {
                    action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
                            "action", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A null action here means the key never appeared, so the read fails as a missing property
        // rather than returning a partial response.
        return ApiSuccessResponse.ApiSubmitResponse(
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiSubmitResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        apiActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }

    /**
     * 58 is only the initial capacity of the builder; a longer string still fits.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiSubmitResponse").append(')')
    }
}
