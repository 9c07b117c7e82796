/*
 * Converts ApiError to and from a JSON object with one required, non-null "message" key; reading
 * ignores unknown keys and writing outputs only "message".
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShipmentWidget_ApiErrorJsonAdapter(moshi: Moshi) : JsonAdapter<ApiShipmentWidget.ApiError>() {

    /**
     * Index 0 of this list is "message"; selectName returns -1 for keys not listed.
     */
    private val options = JsonReader.Options.of("message")

    private val apiWidgetStringAdapter = moshi.adapter(
        ApiWidgetString::class.java,
        setOf(),
        "message"
    )

    override fun fromJson(reader: JsonReader): ApiShipmentWidget.ApiError {
        reader.beginObject()
        var message: ApiWidgetString? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A literal null value is rejected; if "message" appears twice, the later value
                // wins.
                0 -> message = apiWidgetStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both the unknown key and its full value, however deeply nested, are consumed
                    // before the next pass.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking "message" entirely, such as {}, ends with a missing-property exception
        // naming it.
        return ApiShipmentWidget.ApiError(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, e: ApiShipmentWidget.ApiError?) {
        if (e == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        apiWidgetStringAdapter.toJson(writer, e.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiShipmentWidget.ApiError)"
    }
}
