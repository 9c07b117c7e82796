/*
 * Converts between an ApiSuccessResponse.ApiScreenResponse and a JSON object of the form
 * {"screen": {...}}. Only the outer object is handled here; the nested value goes to the ApiScreen
 * adapter taken from the Moshi instance at construction. Unknown keys are skipped, and "screen"
 * must be present and non-null.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiSuccessResponse_ApiScreenResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiSuccessResponse.ApiScreenResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("screen")

    private val apiScreenAdapter: JsonAdapter<ApiScreen> = moshi.adapter(ApiScreen::class.java,
    emptySet(), "screen")

    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiScreenResponse {
        var screen: ApiScreen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields 0 for "screen" and -1 for any other key; if "screen" appears
            // twice, the later value replaces the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    screen = apiScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen",
                            "screen", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An absent key leaves screen null and fails here as a missing property, while an explicit
        // JSON null has already failed in the loop above.
        return ApiSuccessResponse.ApiScreenResponse(
            screen = screen ?: throw Util.missingProperty("screen", "screen", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiSuccessResponse.ApiScreenResponse?) {
        // Null values are rejected rather than written as JSON null, so callers needing that must
        // wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        apiScreenAdapter.toJson(writer, value_.screen)
        writer.endObject()
    }

    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ApiSuccessResponse.ApiScreenResponse").append(')')
    }
}
