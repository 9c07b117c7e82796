/*
 * Converts a JSON object holding a single "action" to and from
 * ApiSuccessResponse.ApiSubmitResponse, and passes the nested value to the ApiAction adapter from
 * Moshi. fromJson reads keys until the object ends and builds the response only if an action was
 * read. toJson writes that same single key back.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiAction

class ApiSuccessResponse_ApiSubmitResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiSubmitResponse>() {

    private val options = JsonReader.Options.of("action")

    private val apiActionAdapter = moshi.adapter<ApiAction>(
        ApiAction::class.java,
        emptySet(),
        "action"
    )

    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiSubmitResponse {
        var action: ApiAction? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Throws if "action" is JSON null. If the key appears twice, the later value
                // replaces the earlier one.
                0 -> action = apiActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching this point without any "action" key throws a missing-property error, so an
        // empty object {} never yields a response.
        return ApiSuccessResponse.ApiSubmitResponse(
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiSubmitResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        apiActionAdapter.toJson(writer, value.action)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiSubmitResponse)"
}
