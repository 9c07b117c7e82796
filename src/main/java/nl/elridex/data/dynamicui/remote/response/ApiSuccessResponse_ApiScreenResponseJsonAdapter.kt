/*
 * Converts a JSON object that carries one screen to and from ApiSuccessResponse.ApiScreenResponse,
 * and hands the nested "screen" value to the ApiScreen adapter that Moshi supplies. Reading walks
 * the object's keys once, keeps the "screen" value and skips every other key. Writing emits
 * exactly that one key.
 */
package nl.elridex.data.dynamicui.remote.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import nl.elridex.data.dynamicui.remote.model.ApiScreen

class ApiSuccessResponse_ApiScreenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ApiSuccessResponse.ApiScreenResponse>() {

    /**
     * selectName returns 0 for "screen" and -1 for any other key, and these are the values the
     * when branches in fromJson match on.
     */
    private val options = JsonReader.Options.of("screen")

    private val apiScreenAdapter = moshi.adapter<ApiScreen>(
        ApiScreen::class.java,
        emptySet(),
        "screen"
    )

    override fun fromJson(reader: JsonReader): ApiSuccessResponse.ApiScreenResponse {
        var screen: ApiScreen? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "screen" fails here at once, while a missing key only fails
                // after endObject. A repeated key keeps the last value read.
                0 -> screen = apiScreenAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screen", "screen", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiSuccessResponse.ApiScreenResponse(
            screen = screen ?: throw Util.missingProperty("screen", "screen", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiSuccessResponse.ApiScreenResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("screen")
        apiScreenAdapter.toJson(writer, value.screen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ApiSuccessResponse.ApiScreenResponse)"
}
