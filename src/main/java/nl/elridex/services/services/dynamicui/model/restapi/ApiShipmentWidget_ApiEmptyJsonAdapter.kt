/*
 * Converts ApiEmpty to and from a JSON object whose only known key, "message", is required and
 * non-null; other keys are skipped on read, and writing emits just that key.
 */
package nl.elridex.services.services.dynamicui.model.restapi

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ApiShipmentWidget_ApiEmptyJsonAdapter(moshi: Moshi) : JsonAdapter<ApiShipmentWidget.ApiEmpty>() {

    /**
     * selectName matches against this list, giving 0 for "message" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("message")

    private val apiWidgetStringAdapter = moshi.adapter(
        ApiWidgetString::class.java,
        setOf(),
        "message"
    )

    override fun fromJson(reader: JsonReader): ApiShipmentWidget.ApiEmpty {
        reader.beginObject()
        var message: ApiWidgetString? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails here, while a repeated key simply keeps the last value.
                0 -> message = apiWidgetStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "message",
                    "message",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue discards the whole value, including nested objects or arrays, so
                    // the loop resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reaching here without a "message" key, for example from {}, throws a missing-property
        // error.
        return ApiShipmentWidget.ApiEmpty(
            message = message ?: throw Util.missingProperty("message", "message", reader)
        )
    }

    override fun toJson(writer: JsonWriter, empty: ApiShipmentWidget.ApiEmpty?) {
        if (empty == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("message")
        apiWidgetStringAdapter.toJson(writer, empty.message)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ApiShipmentWidget.ApiEmpty)"
    }
}
