/*
 * Reads and writes an ApiLocationSearchFormErrorResponse as a JSON object whose one recognised
 * key, "alert", is handed to Moshi's ApiAlert adapter. Other keys are skipped, and the response is
 * built only once the whole object has been consumed.
 */
package nl.elridex.services.services.dynamicui.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ApiLocationSearchFormErrorResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiLocationSearchFormErrorResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("alert")

    private val apiAlertAdapter: JsonAdapter<ApiAlert> = moshi.adapter(ApiAlert::class.java,
        emptySet(), "alert")

    override fun fromJson(reader: JsonReader): ApiLocationSearchFormErrorResponse {
        var alert: ApiAlert? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null alert throws at once via unexpectedNull, while an absent key is
            // reported only after the loop by missingProperty; a duplicated key keeps the last
            // value.
            when (reader.selectName(options)) {
                0 -> alert = apiAlertAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alert",
                        "alert", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiLocationSearchFormErrorResponse(
            alert = alert ?: throw Util.missingProperty("alert", "alert", reader)
        )
    }

    override fun toJson(writer: JsonWriter, response: ApiLocationSearchFormErrorResponse?) {
        // Writing null throws; wrap in nullSafe() to allow it.
        if (response == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("alert")
        apiAlertAdapter.toJson(writer, response.alert)
        writer.endObject()
    }

    override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(").append("ApiLocationSearchFormErrorResponse").append(')')
    }
}
