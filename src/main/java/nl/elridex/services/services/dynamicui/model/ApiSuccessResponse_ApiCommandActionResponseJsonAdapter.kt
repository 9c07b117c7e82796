/*
 * Converts between ApiCommandActionResponse and a JSON object holding one required key, action,
 * whose value is handled by the ApiAction adapter taken from Moshi. With no optional fields,
 * fromJson keeps no bit mask or cached constructor and always calls the ordinary constructor.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.services.services.dynamicui.model.ApiSuccessResponse.ApiCommandActionResponse

internal class ApiSuccessResponse_ApiCommandActionResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiCommandActionResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("action")

    private val apiActionAdapter: JsonAdapter<ApiAction> = moshi.adapter(ApiAction::class.java,
            emptySet(), "action")

    /**
     * 65 is the exact length of the result: 21 characters before the name, 43 for the nested type
     * name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(65) {
        append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiCommandActionResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ApiCommandActionResponse {
        var action: ApiAction? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    action = apiActionAdapter.fromJson(reader)
                    if (action == null) {
                        throw Util.unexpectedNull("action", "action", reader)
                    }
                }
                -1 -> {
                    // Any other key is skipped along with its value; a repeated action key
                    // overwrites the earlier one.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing action fails only here, after endObject, while an explicit null was already
        // rejected inside the loop.
        return ApiCommandActionResponse(
            action = action ?: throw Util.missingProperty("action", "action", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiCommandActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("action")
        apiActionAdapter.toJson(writer, value_.action)
        writer.endObject()
    }
}
