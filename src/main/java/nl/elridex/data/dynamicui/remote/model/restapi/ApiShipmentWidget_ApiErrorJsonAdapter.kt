/*
 * Converts the ApiError shipment widget to and from a JSON object with one required message field.
 * Reading walks the object, keeps only message and ignores other names. It checks that message is
 * present after the closing brace, and a repeated message key keeps the last value. Writing
 * rejects a null widget and emits only message.
 */
package nl.elridex.data.dynamicui.remote.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShipmentWidget_ApiErrorJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ApiShipmentWidget.ApiError>() {
    private val options: JsonReader.Options = JsonReader.Options.of("message")

    private val apiWidgetStringAdapter: JsonAdapter<ApiWidgetString> =
        moshi.adapter(ApiWidgetString::class.java, emptySet(), "message")

    override fun toString(): String = "GeneratedJsonAdapter(ApiShipmentWidget.ApiError)"

    override fun fromJson(reader: JsonReader): ApiShipmentWidget.ApiError {
        reader.beginObject()
        // Stays null until a non-null message is read, so after the loop null can only mean the
        // name never appeared.
        var message: ApiWidgetString? = null

        while (reader.hasNext()) {
            @Suppress("COVERAGE_IS_NOT_FULL")
            when (reader.selectName(options)) {
                0 -> message = apiWidgetStringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Both skips are needed: skipping only the name would leave its value as the
                    // next token for selectName.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ApiShipmentWidget.ApiError(
            message = message ?: throw Util.missingProperty("message", "message", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: ApiShipmentWidget.ApiError?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("message")
        apiWidgetStringAdapter.toJson(writer, value_.message)
        writer.endObject()
    }
}
